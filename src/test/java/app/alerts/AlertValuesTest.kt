package app.alerts

import app.alerts6.ResponseEntity
import app.alerts6.WeatherAlertEntity
import app.api.ErrorResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** Alert values whose optional fields are absent compare equal and hash alike, as set members and map keys. */
class AlertValuesTest {
    private fun values(): List<Any> = listOf(
        SmsAlert("TORNERA", null, null, null, null),
        WeatherAlert(null, null, null, null, null, null, null, null, null, null),
        ErrorResult<Unit>(null, "Sin código"),
        WindAlertFcm(null, null, null, null, null, "Viento fuerte", null),
        WindAlertSms("TORNERA", null, null),
        WeatherAlertEntity("M-1", null, null, "Tormentas", null, null, null, null),
        ResponseEntity("A-1", null, null, null, "2026-12-17T10:00:00Z", false),
    )

    @Test
    fun absentFieldsCompareAndHash() {
        assertEquals(values(), values())
        assertEquals(values().toSet(), values().toSet())
    }
}
