/*
 * Opens the wind-report dialog from a linked home screen, fills its fields by their hints and
 * checks what the replacement server received in reportes_campo. It also checks what the dialog
 * shows after a good report, after refused input, and when the observation passes its length
 * limit.
 */
package ar.com.tornera.apdf.inicio

import ar.com.tornera.apdf.Host
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindReportDialogTest {
    private lateinit var host: Host

    @After
    fun tearDown() = host.stop()

    /**
     * Reads the server's state on each call, so it reflects reports sent since the last read.
     */
    private fun reports() = host.server.stateJson().getJSONArray("reportes_campo")

    /**
     * Sets host, so each test must call it first for tearDown to work.
     */
    private fun openReport() {
        host = linkedHome()
        host.tap("Reportar viento")
    }

    @Test
    fun aReportIsSentAndTheDialogCloses() {
        openReport()
        // The direction's compass point is shown while typing, before anything is sent: 270 gives
        // "Viene del O".
        host.type("Dirección (° 0-360)", "270")
        assertTrue("Viene del O" in host.texts())
        // A comma decimal is accepted, so "45,5" reaches the server as 45.5.
        host.type("Velocidad (km/h)", "45,5")
        host.type("Observación (opcional)", "Humo hacia el este")
        host.tap("Enviar")
        val report = reports().getJSONObject(0)
        assertEquals(270.0, report.getDouble("direccion_grados"), 0.0)
        assertEquals(45.5, report.getDouble("velocidad_kmh"), 0.0)
        // The gust field was left empty, so it is sent as JSON null.
        assertTrue(report.isNull("rafaga_kmh"))
        assertEquals("Humo hacia el este", report.getString("observacion"))
        assertTrue(SENT in host.texts())
        host.tap("Cerrar")
        assertFalse(SENT in host.texts())
        assertFalse("Enviar" in host.texts())
    }

    @Test
    fun aDirectionOutOfRangeIsRefused() {
        openReport()
        // 400 is outside 0 to 360, so the contract message is shown and nothing reaches the
        // server.
        host.type("Dirección (° 0-360)", "400")
        host.type("Velocidad (km/h)", "20")
        host.tap("Enviar")
        assertTrue("direccion_grados debe estar entre 0 y 360 (contrato ReporteDeCampoSchema)" in host.texts())
        assertEquals(0, reports().length())
    }

    @Test
    fun aSpeedThatIsNotANumberIsRefused() {
        openReport()
        host.type("Dirección (° 0-360)", "90")
        host.type("Velocidad (km/h)", "mucho")
        host.tap("Enviar")
        assertTrue("La velocidad debe ser un número" in host.texts())
        assertEquals(0, reports().length())
    }

    @Test
    fun theObservationStopsAt200Characters() {
        openReport()
        host.type("Observación (opcional)", "a".repeat(200))
        assertTrue("200/200" in host.texts())
        // Typing 201 characters leaves 200 in the field; the counter had already read 200/200 at
        // the limit.
        host.type("Observación (opcional)", "a".repeat(201))
        assertEquals(200, host.field("Observación (opcional)").text.length)
    }

    private companion object {
        const val SENT = "Reporte de viento enviado al cuartel. Tu lectura queda registrada como evidencia de campo."
    }
}
