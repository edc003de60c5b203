package app.alerts

/** The /api/meteo reply (forecast and weather alerts) under the name the forecast task reads it. */
typealias MeteoResponse = WeatherState
