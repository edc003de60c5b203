/*
 * One day of the extended forecast: the day and its description, then temperatures, rain and wind.
 */
package components

import app.alerts.ForecastDay
import app.alerts.WeatherUtils
import compose.Column
import compose.Modifier
import compose.Row
import compose.Text
import compose.bodySmall
import compose.labelLarge
import compose.typography
import compose.weight
import java.time.LocalDate
import java.util.Locale

/**
 * Lays out one ForecastDay: a row with the day's name and description beside the temperatures and
 * rain, then a wind line below. Every figure goes through number, which drops a zero fraction and
 * otherwise prints one decimal.
 */
object ForecastDayRow {
    @JvmStatic
    fun render(day: ForecastDay, composer: E.o_2, changed: Int) {
        val date = LocalDate.parse(day.date)
        // dayOfWeek.value runs 1 (Monday) to 7 and monthValue 1 to 12, so subtracting 1 gives
        // zero-based indexes: a Sunday in March reads weekdayNames[6] and monthNames[2].
        val dayName = "${WeatherUtils.weekdayNames[date.dayOfWeek.value - 1]} ${date.dayOfMonth} " +
            WeatherUtils.monthNames[date.monthValue - 1]
        // The gust clause is added only when maxGust is non-null.
        val wind = "Viento ${number(day.maxWindSpeed)} km/h desde ${number(day.windDirection)}°" +
            (day.maxGust?.let { ", ráfagas ${number(it)} km/h" } ?: "")
        Row {
            Column(Modifier.weight(1f)) {
                Text(dayName, style = typography().labelLarge)
                Text(day.description, style = typography().bodySmall)
            }
            Column {
                Text("${number(day.minTemp)}° / ${number(day.maxTemp)}°", style = typography().labelLarge)
                Text("Lluvia ${number(day.rainProbability)}% · ${number(day.rainMm)} mm", style = typography().bodySmall)
            }
        }
        Text(wind, style = typography().bodySmall)
    }

    /** 31.0 as "31", 17.5 as "17,5". */
    private fun number(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale("es", "AR"), "%.1f", value)
}
