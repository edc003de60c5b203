/*
 * Keeps the weather alerts received by push in the local database. insertAlert stores the mapped
 * row and returns its row id, or -1 when an alert with the same id was already stored. The mapper
 * also carries the settings and the weather requests, which callers reach through this repository.
 */
package app.ui.tracking

import app.alerts.IncomingMeteoAlert
import dao.MeteoDao
import meteo.AlertMeteoMapper
import settings.SettingsStore

class AlertRepository(private val dao: MeteoDao, @JvmField val meteoApi: AlertMeteoMapper) {
    @JvmField
    val settings: SettingsStore = meteoApi.settings

    suspend fun insertAlert(alert: IncomingMeteoAlert): Long = dao.insertIfAbsent(meteoApi.toEntity(alert))
}
