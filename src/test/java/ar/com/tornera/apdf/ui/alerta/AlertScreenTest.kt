/*
 * Tests the alert screen answering a pushed operational alert under Robolectric. Each test gets
 * its own Host, which links the device and then pushes one alert, so AlertActivity is expected to
 * be showing before any step. A test taps an answer button, then checks three things: what the
 * server recorded, the rows kept locally and the texts on screen. One case covers a second push
 * onto the open screen and one covers a server refusal.
 */
package ar.com.tornera.apdf.ui.alerta

import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.alarma.SirenService
import ar.com.tornera.apdf.rows
import ar.com.tornera.apdf.startedOf
import ar.com.tornera.apdf.vincular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alert screen answers an operational alert. */
@RunWith(RobolectricTestRunner::class)
class AlertScreenTest {
    /**
     * Linking comes before the push because the answer is sent with the stored device token; the
     * revoked-token test relies on that. On screen, "ROJO_EMERGENCIA" becomes "Prioridad: ROJO"
     * and "INCENDIO_ESTRUCTURAL" becomes "INCENDIO ESTRUCTURAL".
     */
    private val host = Host(launch = false).apply {
        vincular()
        push(mapOf(
            "codigo_alerta" to "A-1", "prioridad" to "ROJO_EMERGENCIA", "tipo_siniestro" to "INCENDIO_ESTRUCTURAL",
            "direccion_ubicacion" to "Av. Colón 1234", "referencia" to "Frente a la plaza",
        ))
    }

    /**
     * JUnit builds a new test instance, and so a new Host, for each test method, so stopping here
     * keeps hosts from piling up across tests.
     */
    @After
    fun stop() = host.stop()

    /**
     * Reads the server state afresh on every call, so it only sees answers sent before the call.
     */
    private fun respuestas() = host.server.stateJson().getJSONArray("respuestas")

    @Test
    fun onTheWayIn10MinutesIsSentRecordedAndStopsTheSiren() {
        assertTrue(host.activity is AlertActivity)
        assertTrue(host.texts().containsAll(listOf("Prioridad: ROJO", "INCENDIO ESTRUCTURAL", "Av. Colón 1234", "Referencia: Frente a la plaza")))
        host.tap("10 min")
        val enviada = respuestas().getJSONObject(0)
        assertEquals("EN_CAMINO", enviada.getString("estado"))
        assertEquals(10, enviada.getInt("eta_minutos"))
        assertEquals("FCM", enviada.getString("canal_recepcion"))
        // Local rows give their values as strings, so the ETA compares as "10" and the delivered
        // flag as "1".
        val alerta = host.rows("alertas").single()
        assertEquals("EN_CAMINO" to "10", alerta["estado_respuesta"] to alerta["eta_minutos"])
        val fila = host.rows("respuestas").single()
        assertEquals(listOf("A-1", "EN_CAMINO", "10", "1"), listOf(fila["codigo_alerta"], fila["estado"], fila["eta_minutos"], fila["entregada"]))
        // Only the last SirenService start is checked, and it must carry the stop-siren action.
        assertEquals("ar.com.tornera.apdf.DETENER_SIRENA", host.startedOf(SirenService::class.java).last().action)
        assertTrue(host.texts().containsAll(listOf("Respuesta enviada al cuartel", "Respuesta: EN CAMINO, 10 min")))
    }

    @Test
    fun notAvailableIsSentWithoutEta() {
        host.tap("No disponible")
        val enviada = respuestas().getJSONObject(0)
        assertEquals("NO_DISPONIBLE", enviada.getString("estado"))
        // isNull holds both when eta_minutos is absent and when it is JSON null.
        assertTrue(enviada.isNull("eta_minutos"))
    }

    @Test
    fun aSecondAlertOnTheOpenScreenIsShownAndAnsweredInstead() {
        host.push(mapOf("codigo_alerta" to "A-2", "prioridad" to "AMARILLO_APOYO", "tipo_siniestro" to "RESCATE", "direccion_ubicacion" to "Ruta 20 km 5"))
        // Still one activity: the open screen is reused rather than a second one stacked.
        assertEquals(1, host.activities.size)
        assertTrue(host.texts().containsAll(listOf("Alerta A-2", "Ruta 20 km 5")))
        host.tap("5 min")
        // The first recorded answer names A-2, so the tap answered the new alert and not A-1.
        assertEquals("A-2", respuestas().getJSONObject(0).getString("alerta_id"))
    }

    @Test
    fun aServerErrorLeavesTheAlertUnansweredAndShowsTheMessage() {
        // commit writes the bad token synchronously, before the tap reads it.
        host.app.container.settings.prefs.edit().putString("dispositivo_token", "revocado").commit()
        host.tap("10 min")
        // On refusal the alert keeps SIN_RESPUESTA, no local answer row is written and the
        // server's message follows the screen's prefix.
        assertEquals("SIN_RESPUESTA", host.rows("alertas").single()["estado_respuesta"])
        assertTrue(host.rows("respuestas").isEmpty())
        assertTrue("No se pudo enviar la respuesta: Token de dispositivo desconocido o revocado" in host.texts())
    }
}
