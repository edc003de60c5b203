/*
 * Feeds weather-alert push payloads into a linked host that was never launched, then checks the
 * alertas_meteo rows and the posted notifications. JUnit makes a new instance for each test, so
 * each test gets its own host, and @After stops it.
 */
package ar.com.tornera.apdf.fcm

import android.app.NotificationManager
import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.rows
import ar.com.tornera.apdf.vincular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A weather alert by push. */
@RunWith(RobolectricTestRunner::class)
class MeteoAlertPushTest {
    /**
     * No launch, so the only UI effects come from the push itself; vincular() stores the device
     * token and the SMS prefix first.
     */
    private val host = Host(launch = false).apply { vincular() }
    private val aviso = mapOf(
        "tipo" to "ALERTA_METEO", "severidad" to "MEDIA", "alerta_meteo_id" to "M-1",
        "titulo" to "Tormentas fuertes", "mensaje" to "Se esperan tormentas con granizo desde las 18 h"
    )

    @After
    fun stop() = host.stop()

    @Test
    fun pushStoresTheAlertAndPostsItsNotification() {
        host.push(aviso)
        assertEquals(listOf("M-1"), host.rows("alertas_meteo").map { it["alerta_meteo_id"] })
        val notificacion = host.notifications().single()
        assertEquals("aviso_informativo", notificacion.channelId)
        assertEquals("Tormentas fuertes", notificacion.extras.getCharSequence("android.title").toString())
    }

    @Test
    fun theSamePushAgainPostsNothing() {
        host.push(aviso)
        // The notification from the first push is cancelled so that an empty list afterwards can
        // only mean the repeat posted nothing.
        host.app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        host.push(aviso)
        assertTrue(host.notifications().isEmpty())
    }

    @Test
    fun anUnknownAlertTypeIsStoredAsOtro() {
        // A tipo_alerta value the app does not recognise is still stored, with OTRO in its place.
        host.push(aviso + ("tipo_alerta" to "GRANIZO"))
        assertEquals("OTRO", host.rows("alertas_meteo").single()["tipo_alerta"])
    }

    @Test
    fun aPushWithoutSeverityIsDropped() {
        // Without "severidad" the whole payload is dropped: no row and no notification.
        host.push(aviso - "severidad")
        assertTrue(host.rows("alertas_meteo").isEmpty())
        assertTrue(host.notifications().isEmpty())
    }
}
