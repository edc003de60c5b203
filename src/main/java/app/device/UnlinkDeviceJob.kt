/*
 * Registers the push token through the response repository; a null token throws at `!!`.
 * UnlinkDeviceJob is what the token listener launches: RegisterPushToken in the coroutine that
 * runs it.
 */
package app.device

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends this install's push [token] to the server. */
@Suppress("FunctionName")
internal suspend fun RegisterPushToken(viewModel: DeviceSessionViewModel, token: String?) {
    val repository = viewModel.container.responseRepository
    repository.registerFcmToken(token!!)
}

/** The coroutine block that registers [token] for [viewModel]. */
class UnlinkDeviceJob(
    private val viewModel: DeviceSessionViewModel,
    private val token: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RegisterPushToken(viewModel, token)
}
