/*
 * Sends one LocationInput to the station: POST /api/dispositivos/ubicacion with alerta_id, lat,
 * lng and precision_m, through the container's ApiClient with the device token. A failed send is
 * only logged; the next period sends a newer fix.
 */
package tracking

import android.util.Log
import app.alerts.LocationInput
import app.api.ErrorResult
import ar.com.tornera.apdf.TorneRaApp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

class SendLocationTask(
    private val app: TorneRaApp,
    private val input: LocationInput,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiClient = app.container.apiClient
        val body = JSONObject()
            .put("alerta_id", input.alertaId ?: JSONObject.NULL)
            .put("lat", input.lat)
            .put("lng", input.lng)
            .put("precision_m", input.precisionM)
            .toString()
        val result = apiClient.requestServer("POST", apiClient.baseUrl() + "/api/dispositivos/ubicacion", body, parse = { Unit })
        if (result is ErrorResult) {
            Log.w("UbicacionService", "No se pudo enviar la ubicación: ${result.message}")
        }
    }
}
