/*
 * Returns a suspend block that sends a GET to the weather path appended to the server's base URL with
 * the stored dispositivo_token, then updates weatherState from the result.
 */
package app.weather

import kotlinx.coroutines.CoroutineScope
import app.alerts.MeteoResponse
import app.api.ErrorResult
import app.api.JsonParseFunction
import app.api.OkResult
import app.meteo.MeteoApi
import app.ui.tracking.AlertRepository

/** Loads the weather data and publishes it, or a failed state, as the view model's weather state. */
internal fun fetchMeteo(viewModel: ReportViewModel): suspend CoroutineScope.() -> Unit = {
    val repository: AlertRepository = viewModel.deps.alerts
    val meteoApi: MeteoApi = repository.meteoApi
    val url: String = meteoApi.baseUrl().trimEnd('/') + "/api/meteo"
    val token: String? = meteoApi.settings.prefs.getString("dispositivo_token", null)
    val result = meteoApi.request("GET", url, null, token, JsonParseFunction(5))
    if (result is OkResult) {
        val weatherState = viewModel.weatherState
        val response = result.data as MeteoResponse
        // Success replaces the whole state with the response's forecast and items.
        weatherState.value = WeatherState(response.forecast, response.alerts, 9)
    } else if (result is ErrorResult) {
        val weatherState = viewModel.weatherState
        // Failure derives the new state from the current one through withStatus, so the cast
        // requires weatherState to already hold a WeatherState.
        weatherState.value = WeatherState.withStatus(weatherState.value as WeatherState, false, true)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
