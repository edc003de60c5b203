/*
 * Posts the device's unique id, legajo and PIN to the link endpoint and reports the outcome on the
 * view model's confirmation flow. On success it saves the returned credentials and refreshes the
 * station before announcing the link. LinkDeviceJob is what the link button launches: LinkDevice
 * in the coroutine that runs it.
 */
package app.device

import app.alerts.BindingResult
import app.alerts.DeviceBinding
import app.api.ErrorResult
import app.api.OkResult
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** Links this device with the legajo and PIN in [request], stores the returned credentials and reloads the station data. */
@Suppress("FunctionName")
internal suspend fun LinkDevice(viewModel: DeviceSessionViewModel, request: DeviceBinding) {
    val legajo = request.legajo
    val linkFlow = viewModel.confirmationFlow
    val container = viewModel.container
    val apiClient = container.apiClient
    val body = JSONObject()
        .put("id_unico", request.idUnico)
        .put("legajo", legajo)
        .put("pin", request.pin)
        .toString()
    // The parse lambda casts the response body to a JSONObject before decoding it.
    when (val result = apiClient.requestServer(
        "POST",
        apiClient.baseUrl() + "/api/dispositivos/vincular",
        body,
        null,
        { BindingResult.decode(it as JSONObject) },
    )) {
        is ErrorResult -> linkFlow.value = LinkState(5, result.message, false, false)
        is OkResult -> {
            val data = result.data
            // Store the credentials returned for this device together with the legajo used.
            val editor = container.settingsStore.preferences.edit()
            editor.putString("dispositivo_token", data.dispositivoToken)
            editor.putString("bombero_id", data.bomberoId)
            editor.putString("cuartel_id", data.cuartelId)
            editor.putString("apellido", data.apellido)
            editor.putString("nombre", data.nombre)
            // The legajo comes from the request, not from the response.
            editor.putString("legajo", legajo)
            editor.apply()
            // The station is reloaded before linked is set, so observers see the link only after
            // fetchMyStation has finished.
            viewModel.fetchMyStation()
            linkFlow.value = LinkState(3, null, false, true)
        }
    }
}

/** The coroutine block that links with [binding] for [viewModel] (what LinkSubmitAction launches). */
class LinkDeviceJob(
    private val viewModel: DeviceSessionViewModel,
    private val binding: DeviceBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LinkDevice(viewModel, binding)
}
