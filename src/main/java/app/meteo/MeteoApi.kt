package app.meteo

/** The weather API under the name the forecast task uses. */
typealias MeteoApi = meteo.AlertMeteoMapper
