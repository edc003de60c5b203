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
import app.prefs.Prefs
import app.settings.Settings
import app.ui.tracking.AlertRepository

/** Loads the weather data and publishes it, or a failed state, as the view model's weather state. */
internal fun fetchMeteo(viewModel: ReportViewModel): suspend CoroutineScope.() -> Unit = {
    val repository: AlertRepository = viewModel.deps.alerts as AlertRepository
    val meteoapi: MeteoApi = repository.meteoApi as MeteoApi
    val urlStr: String = meteoapi.baseUrl().trimEnd('/') + "/api/meteo"
    val tok: String? = ((meteoapi.settings as Settings).prefs as Prefs).getString("dispositivo_token", null)
    val objResult = meteoapi.request("GET", urlStr, null, tok, JsonParseFunction(5))
    if (objResult is OkResult) {
        val weatherState = viewModel.weatherState
        val response = objResult.data as MeteoResponse
        // Success replaces the whole state with the response's forecast and items.
        weatherState.value = WeatherState(response.forecast, response.alerts, 9)
    } else if (objResult is ErrorResult) {
        val weatherState = viewModel.weatherState
        // Failure derives the new state from the current one through withStatus, so the cast
        // requires weatherState to already hold a WeatherState.
        weatherState.value = WeatherState.withStatus(weatherState.value as WeatherState, false, true)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
