/*
 * Stores wind alerts locally, with duplicates detected by their normalized message text, and
 * acknowledges them to the server. saveIfNew collapses whitespace before both the lookup and the
 * insert, so two messages that differ only in spacing count as the same alert. acknowledge posts
 * an ack carrying the stored device token and stamps acusadaEn only when the server replies with
 * OkResult.
 */
package app.alerts5

import app.alerts.AlertCatalog
import app.alerts.IncomingWindAlert
import app.alerts6.AlertaVientoEntity
import app.alerts6.WindAlertDao
import app.api.ApiClient
import app.api.ApiResult
import app.api.OkResult
import app.time.currentTimestamp

// Repositorio de alertas de viento: persistencia local + ack al servidor.
class WindAlertRepository(
    private val dao: WindAlertDao,
    val apiClient: ApiClient,
) {
    // Inserta la alerta si no hay otra guardada con el mismo mensaje.
    // Devuelve el rowId o -1 si era duplicada.
    suspend fun saveIfNew(alerta: IncomingWindAlert): Long {
        val mensaje = AlertCatalog.collapseWhitespace(alerta.mensaje)
        if (dao.findByMessage(mensaje) != null) return -1L
        // A null or blank server id falls back to "SMS:" plus the normalized message. For example,
        // a message of "Viento  fuerte" becomes the id "SMS:Viento fuerte".
        val idServidor = alerta.alertaVientoId.orEmpty().trim()
        val entity = AlertaVientoEntity(
            if (idServidor.isNotEmpty()) idServidor else "SMS:$mensaje",
            alerta.severidad.code,
            mensaje,
            alerta.canalRecepcion.code,
            alerta.numeroRemitenteSms,
            currentTimestamp(),
            null,
        )
        return dao.insertIfAbsent(entity)
    }

    // Marca la alerta como acusada SOLO si el servidor lo confirmó. Si hay error,
    // devuelve el error y la fila queda sin acusada_en.
    suspend fun acknowledge(alertaId: String): ApiResult<Unit> {
        val token = apiClient.settings.prefs.getString("dispositivo_token", null)
        // Trailing slashes are trimmed from the base URL before the path is appended. The body is
        // an empty JSON object, and the token is null if none is saved.
        val res = apiClient.requestServer("POST", apiClient.baseUrl().trimEnd('/') + "/api/alertas-viento/$alertaId/ack", "{}", token, parse = { Unit })
        if (res is OkResult<*>) {
            // The row is looked up by the same alertaId that was sent in the ack path.
            dao.markAcknowledged(currentTimestamp(), alertaId)
        }
        return res
    }
}
