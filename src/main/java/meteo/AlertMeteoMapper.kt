/*
 * The weather side of the server and of the database: it holds the settings, sends the weather
 * requests through its own ApiClient, and maps a weather alert received by push to its row. A push
 * without an id gets one from WeatherUtils.buildFcmId.
 */
package meteo

import app.alerts.IncomingMeteoAlert
import app.alerts.WeatherUtils
import app.alerts6.WeatherAlertEntity
import app.api.ApiClient
import app.api.ApiResult
import app.time.currentTimestamp
import org.json.JSONObject
import settings.SettingsStore

class AlertMeteoMapper(val settings: SettingsStore) {
    private val apiClient = ApiClient(settings, 0)

    fun baseUrl(): String = apiClient.baseUrl()

    suspend fun <T> request(method: String, url: String, body: String?, token: String?, parse: (JSONObject) -> T): ApiResult<T> =
        apiClient.requestServer(method, url, body, token, parse)

    fun toEntity(alert: IncomingMeteoAlert): WeatherAlertEntity = WeatherAlertEntity(
        WeatherUtils.buildFcmId(alert.alertId, alert.message),
        alert.alertType.code,
        alert.severity.code,
        alert.title,
        alert.message,
        alert.validFrom,
        alert.validUntil,
        currentTimestamp(),
    )
}
