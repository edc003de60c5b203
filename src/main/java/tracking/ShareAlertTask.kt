/*
 * Starts sharing when the location service is started without an alert id (a start with no id, or
 * a sticky restart): asks the station for the alert in course (GET
 * /api/dispositivos/alerta-en-curso), keeps its id on the service and then starts tracking on the
 * main thread. With no alert in course, or when the lookup fails, tracking starts without an id.
 */
package tracking

import android.util.Log
import app.api.ErrorResult
import app.api.OkResult
import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.ubicacion.UbicacionService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShareAlertTask(
    private val app: TorneRaApp,
    private val service: UbicacionService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiClient = app.container.apiClient
        val result = apiClient.requestServer(
            "GET",
            apiClient.baseUrl() + "/api/dispositivos/alerta-en-curso",
            parse = { if (it.isNull("alerta_id")) null else it.getString("alerta_id") }
        )
        when (result) {
            is OkResult -> service.alertId = result.data
            is ErrorResult -> Log.w("UbicacionService", "No se pudo consultar la alerta en curso: ${result.message}")
        }
        // LocationManager listeners need a looper: tracking starts on the main thread.
        service.handler.post { service.requestLocation() }
    }
}
