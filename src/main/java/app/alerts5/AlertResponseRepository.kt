/*
 * Records incoming alerts and the device's replies to them, both in local storage through AlertDao
 * and on the server through ApiClient. insertResponse stores each alert with the state
 * SIN_RESPUESTA and turns the insert result into an Effects value. sendResponse posts a reply to
 * the server, and only when the server accepts it does it call queueResponse. queueResponse
 * updates the alert row and appends a ResponseEntity. registerFcmToken keeps the last accepted
 * push token in SettingsStore, so an unchanged token is not posted again.
 */
package app.alerts5

import app.alerts.AlertNovelty
import app.alerts.AlertResponse
import app.alerts.AlertSource
import app.alerts.Effects
import app.alerts.IncomingAlert
import app.alerts6.AlertDao
import app.alerts6.AlertEntity
import app.alerts6.ResponseEntity
import app.api.ApiClient
import app.api.ApiResult
import app.api.ErrorResult
import settings.SettingsStore
import app.time.currentTimestamp
import org.json.JSONObject

class AlertResponseRepository(
    private val dao: AlertDao,
    val apiClient: ApiClient,
    private val preferences: SettingsStore,
) {
    suspend fun insertResponse(alert: IncomingAlert): Effects {
        val entity = AlertEntity(
            alert.codigoAlerta,
            alert.alertaId,
            alert.prioridad.code,
            alert.tipoSiniestro.code,
            alert.direccionUbicacion,
            alert.referencia,
            alert.requerimientoOperativo,
            alert.prefijoSms,
            alert.canalRecepcion.code,
            alert.numeroRemitenteSms,
            currentTimestamp(),
            "SIN_RESPUESTA",
            null, null, null,
        )
        // The code treats a rowId of -1 as an ignored insert, meaning the alert code was already
        // stored. Any other value counts as a new alert.
        val rowId = dao.insertOrIgnore(entity)
        val novelty = if (rowId == -1L) AlertNovelty.DUPLICADA else AlertNovelty.NUEVA
        return when (novelty) {
            // A new alert sets all five Effects flags to true, while a repeat delivery of the same
            // alert sets all five to false.
            AlertNovelty.NUEVA -> Effects(true, true, true, true, true)
            AlertNovelty.DUPLICADA -> Effects(false, false, false, false, false)
        }
    }

    suspend fun registerFcmToken(token: String) {
        val prefs = preferences.prefs
        // Only an accepted POST saves the token, so after a failed registration the next call with
        // the same token tries again.
        if (prefs.getString("fcm_token", null) == token) return
        val body = JSONObject().put("fcm_token", token).toString()
        when (apiClient.requestServer("POST", apiClient.baseUrl() + "/api/dispositivos/fcm-token", body, parse = { Unit })) {
            is app.api.OkResult<*> -> prefs.edit().putString("fcm_token", token).apply()
            is ErrorResult -> {}
        }
    }

    // Marca la respuesta en Room y la encola.
    suspend fun queueResponse(
        codigoAlerta: String,
        respuesta: AlertResponse,
        canalRespuesta: AlertSource,
        entregada: Boolean
    ) {
        // One timestamp is shared by the alert update and the response row, so both record the
        // same respondidaEn.
        val respondidaEn = currentTimestamp()
        dao.markResponded(
            codigoAlerta,
            respuesta.estado.code,
            respuesta.etaMinutos,
            respondidaEn,
        )
        // Each call appends a response row. entregada is stored exactly as passed, and
        // sendResponse passes true only after the server accepted the reply.
        dao.insertResponse(
            ResponseEntity(
                codigoAlerta,
                respuesta.estado.code,
                respuesta.etaMinutos,
                canalRespuesta.code,
                respondidaEn,
                entregada,
            )
        )
    }

    // Reporta el estado al servidor. Si el servidor la acepta, la respuesta se
    // registra en Room con entregada=true.
    suspend fun sendResponse(
        codigoAlerta: String,
        alertaId: String?,
        respuesta: AlertResponse,
        canalRespuesta: AlertSource,
    ): ApiResult<Unit> {
        // When the server id is null, the path falls back to the local alert code.
        val id = alertaId ?: codigoAlerta
        // A missing ETA is sent as an explicit JSON null rather than omitted. canal_respuesta is
        // always "APP", while the channel argument goes under canal_recepcion.
        val body = JSONObject()
            .put(
                "respuesta",
                JSONObject()
                    .put("estado", respuesta.estado.code)
                    .put("eta_minutos", respuesta.etaMinutos ?: JSONObject.NULL)
                    .put("canal_respuesta", "APP")
            )
            .put("canal_recepcion", canalRespuesta.code)
            .toString()
        val res = apiClient.requestServer("POST", apiClient.baseUrl() + "/api/dispositivos/alertas/$id/respuestas", body, parse = { Unit })
        // On ErrorResult nothing is written locally. The error is returned unchanged, and retrying
        // is left to the caller.
        if (res is app.api.OkResult<*>) {
            queueResponse(codigoAlerta, respuesta, canalRespuesta, entregada = true)
        }
        return res
    }
}
