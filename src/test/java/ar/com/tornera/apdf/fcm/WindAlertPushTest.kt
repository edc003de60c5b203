/*
 * Feeds wind-alert push payloads into a linked host that was never launched. Each one is checked
 * in the alertas_de_viento table and in the intents that started SirenService in short mode and
 * VientoActivity. Repeats, a missing body and an unknown severity are covered too.
 */
package ar.com.tornera.apdf.fcm

import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.alarma.SirenService
import ar.com.tornera.apdf.rows
import ar.com.tornera.apdf.startedOf
import ar.com.tornera.apdf.ui.viento.VientoActivity
import ar.com.tornera.apdf.vincular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A wind alert by push. */
@RunWith(RobolectricTestRunner::class)
class WindAlertPushTest {
    private val host = Host(launch = false).apply { vincular() }
    private val viento = mapOf(
        "tipo" to "ALERTA_VIENTO", "severidad" to "MEDIA", "alerta_viento_id" to "V-1",
        "titulo" to "Viento fuerte", "cuerpo" to "Ráfagas de 90 km/h del sector sur"
    )

    @After
    fun stop() = host.stop()

    @Test
    fun pushStoresTheAlertSoundsTheShortSirenAndOpensTheWindScreen() {
        host.push(viento)
        assertEquals(listOf("V-1"), host.rows("alertas_de_viento").map { it["alerta_viento_id"] })
        val sirena = host.startedOf(SirenService::class.java).single()
        assertEquals("CORTA_DISTINTIVA", sirena.getStringExtra("modo"))
        assertEquals("V-1", sirena.getStringExtra("alerta_viento_id"))
        val pantalla = host.startedOf(VientoActivity::class.java).single()
        // The screen gets the payload's severity and its "cuerpo" text as "mensaje".
        assertEquals("MEDIA", pantalla.getStringExtra("severidad"))
        assertEquals("Ráfagas de 90 km/h del sector sur", pantalla.getStringExtra("mensaje"))
    }

    @Test
    fun theSameMessageWithOtherSpacingStartsNothing() {
        host.push(viento)
        val started = host.started.size
        // Another id, with the same text padded by extra spaces and a newline, starts nothing. The
        // test thus expects repeats to be caught by their whitespace-normalised text, not by id.
        host.push(viento + mapOf("alerta_viento_id" to "V-2", "cuerpo" to " Ráfagas  de 90 km/h\ndel sector sur "))
        assertEquals(started, host.started.size)
    }

    @Test
    fun aPushWithOnlyATitleUsesItAsText() {
        // With no "cuerpo", the title is passed on as the message.
        host.push(viento - "cuerpo")
        assertEquals("Viento fuerte", host.startedOf(VientoActivity::class.java).single().getStringExtra("mensaje"))
    }

    @Test
    fun anUnknownSeverityIsDropped() {
        // EXTREMA is not among the accepted severities, so nothing is stored or started.
        host.push(viento + ("severidad" to "EXTREMA"))
        assertTrue(host.rows("alertas_de_viento").isEmpty())
        assertTrue(host.started.isEmpty())
    }
}
