/*
 * Returns a suspend block that serializes the report to JSON and posts it to the path appended to
 * the server's base URL. In that JSON, alerta_id is always null and a missing rafagaKmh is sent as JSON
 * null. The stored dispositivo_token is passed even when absent, as null. SendReportJob is what the
 * report form launches: that block, in the coroutine that runs it.
 */
package app.weather

import app.alerts.FieldReport
import app.api.ErrorResult
import app.api.JsonParseFunction
import app.api.OkResult
import app.alerts5.WindAlertRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Posts a field wind report and publishes the outcome as the view model's wind report state. */
internal fun sendWindReport(viewModel: ReportViewModel, report: FieldReport): suspend CoroutineScope.() -> Unit = {
    val repository: WindAlertRepository = viewModel.deps.windAlerts
    val apiClient = repository.apiClient
    val json: String = JSONObject()
        .put("alerta_id", JSONObject.NULL)
        .put("direccion_grados", report.direccionGrados)
        .put("velocidad_kmh", report.velocidadKmh)
        .put("rafaga_kmh", report.rafagaKmh ?: JSONObject.NULL)
        .put("observacion", report.observacion)
        .toString()
    val url: String = apiClient.baseUrl().trimEnd('/') + "/api/viento/reporte-campo"
    val token: String? = apiClient.settings.prefs.getString("dispositivo_token", null)
    val result = apiClient.requestServer("POST", url, json, token, JsonParseFunction(7))
    val windReportState = viewModel.windReportState
    if (result is OkResult) {
        // Success carries no message and sets the last flag.
        windReportState.value = WindReportState(5, null, false, true)
    } else if (result is ErrorResult) {
        // A failure carries ErrorResult's message and leaves both flags false.
        windReportState.value = WindReportState(3, result.message, false, false)
    } else {
        // Any other result type stops the block with an exception.
        throw NoWhenBranchMatchedException()
    }
}

/** The coroutine block the report form launches: sendWindReport's block for [report]. */
class SendReportJob(
    private val viewModel: ReportViewModel,
    private val report: FieldReport,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendWindReport(viewModel, report).invoke(scope)
}
