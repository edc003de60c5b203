/*
 * View model of the home screen, built on the app container: the rest state (firefighter, station,
 * medical QR text and location sharing, from the stored settings), the weather state that the
 * forecast refresh fills from /api/meteo, and the state of the wind field report (windReportState).
 */
package app.weather

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import container.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReportViewModel(val deps: AppContainer) : ViewModel() {

    val restState = MutableStateFlow(readRestState())

    val weatherState = MutableStateFlow(WeatherState(null, null, 6))

    val windReportState = MutableStateFlow(WindReportState(7, null, false, false))

    /** Stores compartir_ubicacion, the setting the location service reads, and shows it on the switch. */
    fun setLocationSharing(enabled: Boolean) {
        deps.settings.prefs.edit().putBoolean("compartir_ubicacion", enabled).apply()
        restState.value = readRestState()
    }

    /** The confirm dialog was dismissed: sharing stays off. */
    fun cancelLocationSharing() = setLocationSharing(false)

    /** Back to an empty wind report once the sent report's dialog is closed. */
    fun reset() {
        windReportState.value = WindReportState(7, null, false, false)
    }

    /** Marks the forecast as loading and fetches it again (MeteoFetchTask). */
    fun refreshForecast() {
        weatherState.value = WeatherState.withStatus(weatherState.value, true, false)
        viewModelScope.launch { fetchMeteo(this@ReportViewModel).invoke(this) }
    }

    private fun readRestState(): RestState {
        val prefs = deps.settings.prefs
        fun text(key: String) = prefs.getString(key, null).orEmpty()
        val nombreCompleto = "${text("nombre")} ${text("apellido")}".trim()
        val textoQr = listOf(
            nombreCompleto,
            "Legajo: ${text("legajo")}",
            "Cuartel: ${text("id_unico")}",
            "Grupo sanguíneo: ${text("grupo_sanguineo")}",
            "Alergias: ${text("alergias_medicamentos")}",
            "Condiciones médicas: ${text("condiciones_medicas")}",
            "Contacto: ${text("contacto_emergencia_nombre")} ${text("contacto_emergencia_telefono")}".trim(),
        ).joinToString("\n")
        return RestState(
            nombreCompleto,
            text("nombre_cuartel"),
            text("numero_cuartel"),
            text("legajo"),
            text("id_unico"),
            textoQr,
            deps.settings.isSharingEnabled(),
            false,
        )
    }

    companion object {
        /** Reads a number typed in the report, with a comma or a point as decimal separator. */
        @JvmStatic
        fun parseNumber(text: String, label: String): Double =
            text.trim().replace(',', '.').toDoubleOrNull()
                ?: throw IllegalArgumentException("$label debe ser un número")
    }
}
