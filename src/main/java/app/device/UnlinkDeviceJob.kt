/*
 * Registers the push token through the response repository; a null token throws at `!!`.
 */
package app.device

/** Sends this install's push [token] to the server. */
@Suppress("FunctionName")
internal suspend fun RegisterPushToken(viewModel: DeviceSessionViewModel, token: String?) {
    val repository = viewModel.container.responseRepository
    repository.registerFcmToken(token!!)
}
