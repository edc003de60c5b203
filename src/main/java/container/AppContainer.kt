/*
 * Holds the app's shared objects. TorneRaApp.onCreate fills it once, field by field, before it
 * publishes it: the application, the settings, the API client and the three repositories. Some
 * callers read the same objects under other names (settingsStore, responseRepository, alerts,
 * windAlerts).
 */
package container

import app.alerts5.AlertResponseRepository
import app.alerts5.WindAlertRepository
import app.api.ApiClient
import app.ui.tracking.AlertRepository
import ar.com.tornera.apdf.TorneRaApp
import settings.SettingsStore

class AppContainer(@Suppress("UNUSED_PARAMETER") flags: Int) {
    lateinit var application: TorneRaApp
    lateinit var settings: SettingsStore
    lateinit var apiClient: ApiClient
    lateinit var alertResponseRepository: AlertResponseRepository
    lateinit var windAlertRepository: WindAlertRepository
    lateinit var alertRepository: AlertRepository

    val settingsStore: SettingsStore get() = settings
    val responseRepository: AlertResponseRepository get() = alertResponseRepository
    val alerts: AlertRepository get() = alertRepository
    val windAlerts: WindAlertRepository get() = windAlertRepository
}
