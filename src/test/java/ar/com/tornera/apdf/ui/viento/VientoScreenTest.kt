/*
 * Tests the wind-alert screen. A linked Host gets an ALERTA_VIENTO push, and the test taps "Acusar
 * recibo". It then checks the server's wind-ack list, the acusada_en stamp on the local row and
 * the confirmation text. The second test stops the server first to check the failure message and
 * that the row stays unstamped.
 */
package ar.com.tornera.apdf.ui.viento

import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.rows
import ar.com.tornera.apdf.vincular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wind alert screen acknowledges the alert to the station. */
@RunWith(RobolectricTestRunner::class)
class VientoScreenTest {
    /**
     * The tipo field is what tells this payload apart from the operational alert in
     * AlertScreenTest; VientoActivity is the screen expected to open.
     */
    private val host = Host(launch = false).apply {
        vincular()
        push(mapOf(
            "tipo" to "ALERTA_VIENTO", "severidad" to "MEDIA", "alerta_viento_id" to "V-1",
            "titulo" to "Viento fuerte", "cuerpo" to "Ráfagas de 90 km/h del sector sur",
        ))
    }

    @After
    fun stop() = host.stop()

    @Test
    fun acknowledgingPostsTheAckStampsTheRowAndShowsTheResult() {
        assertTrue(host.activity is VientoActivity)
        assertTrue(host.texts().containsAll(listOf("Viento fuerte", "Severidad: MEDIA", "Ráfagas de 90 km/h del sector sur")))
        host.tap("Acusar recibo")
        assertEquals("V-1", host.server.stateJson().getJSONArray("acuses_viento").getJSONObject(0).getString("alerta_viento_id"))
        assertNotNull(host.rows("alertas_de_viento").single()["acusada_en"])
        assertTrue("Confirmación enviada al cuartel" in host.texts())
    }

    @Test
    fun withTheServerDownTheErrorIsShownAndTheRowStaysUnacknowledged() {
        // With the server stopped the acknowledgement request fails, so the error text is matched
        // only by its prefix, whatever the cause reads.
        host.server.stop()
        host.tap("Acusar recibo")
        assertTrue(host.texts().any { it.startsWith("No se pudo confirmar al cuartel: ") })
        assertNull(host.rows("alertas_de_viento").single()["acusada_en"])
        host.tap("Acusar recibo") // enabled again: the firefighter can retry
    }
}
