/*
 * Cards of the home screen's weather data: a weather alert from /api/meteo (title, severity and
 * type, message, validity) and a forecast day on its own.
 */
package app.cards

import app.alerts.ForecastDay
import app.alerts.WeatherAlert
import app.alerts.WeatherUtils
import components.ForecastDayRow
import compose.Card
import compose.Column
import compose.Modifier
import compose.Text
import compose.bodyMedium
import compose.bodySmall
import compose.colorScheme
import compose.currentComposer
import compose.error
import compose.fillMaxWidth
import compose.labelMedium
import compose.padding
import compose.titleMedium
import compose.typography

/**
 * Each card is a full-width Card with 16 of padding around a Column of Text lines; alertCard and
 * forecastDayCard differ only in what goes inside that Column.
 */
object AlertCards {
    /**
     * The title takes the error color, and the label joins the severity code and the alert type
     * code with a middle dot.
     */
    @JvmStatic
    fun alertCard(alert: WeatherAlert, composer: E.o_2, changed: Int) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16)) {
                Text(alert.title, style = typography().titleMedium, color = colorScheme().error)
                Text("Severidad ${alert.severity.code} · ${alert.alertType.code}", style = typography().labelMedium)
                Text(alert.message, style = typography().bodyMedium)
                // The validity line shows when either bound is non-empty. Both bounds still go
                // through WeatherUtils.formatInstant, so an alert with only validFrom set still
                // prints "hasta" followed by whatever that call makes of the empty validUntil.
                if (alert.validFrom.isNotEmpty() || alert.validUntil.isNotEmpty()) {
                    Text("Vigente desde ${WeatherUtils.formatInstant(alert.validFrom)} hasta " +
                        WeatherUtils.formatInstant(alert.validUntil), style = typography().bodySmall)
                }
            }
        }
    }

    /**
     * Puts a single forecast day in the same card, leaving its row layout to ForecastDayRow.render
     * with the current composer.
     */
    @JvmStatic
    fun forecastDayCard(day: ForecastDay, composer: E.o_2, changed: Int) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16)) { ForecastDayRow.render(day, currentComposer, 0) }
        }
    }
}
