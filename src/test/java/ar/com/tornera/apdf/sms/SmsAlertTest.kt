/*
 * Feeds SMS bodies from one sender into a linked host that was never launched. Fields are
 * separated by semicolons and the first one must match the TORNERA prefix vincular() stored. The
 * tests check the alertas rows, the saved sender number, the siren mode, and the screen or
 * activity each kind of message opens.
 */
package ar.com.tornera.apdf.sms

import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.alarma.SirenService
import ar.com.tornera.apdf.rows
import ar.com.tornera.apdf.startedOf
import ar.com.tornera.apdf.ui.alerta.AlertActivity
import ar.com.tornera.apdf.vincular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Alerts by SMS. */
@RunWith(RobolectricTestRunner::class)
class SmsAlertTest {
    private val host = Host(launch = false).apply { vincular() }
    private val remitente = "+5493515550199"

    @After
    fun stop() = host.stop()

    @Test
    fun anOperationalSmsIsStoredKeepsTheSenderAndOpensTheAlert() {
        // The fields after the prefix are the kind, code, priority, incident type and address.
        host.sms(remitente, "TORNERA;ALERTA;S-7;ROJO;INCENDIO ESTRUCTURAL;Av. Colón 1234")
        val fila = host.rows("alertas").single()
        assertEquals("SMS", fila["canal_recepcion"])
        // The sender is kept in the settings under ultimo_numero_sms.
        assertEquals(remitente, host.app.container.settings.prefs.getString("ultimo_numero_sms", null))
        assertEquals("S-7", host.startedOf(AlertActivity::class.java).single().getStringExtra("codigo_alerta"))
    }

    @Test
    fun aWindSmsSoundsTheShortSirenAndOpensTheWindScreenUnderTheWindTitle() {
        host.sms(remitente, "TORNERA;VIENTO;MEDIA;Ráfagas de 90 km/h")
        assertEquals("CORTA_DISTINTIVA", host.startedOf(SirenService::class.java).single().getStringExtra("modo"))
        // The first three texts on screen are the wind screen's title, the severity and the
        // message.
        assertEquals(listOf("Alerta de viento", "Severidad: MEDIA", "Ráfagas de 90 km/h"), host.texts().take(3))
    }

    @Test
    fun aBodyWithAnotherPrefixDoesNothing() {
        // A prefix other than the stored one starts nothing.
        host.sms(remitente, "OTRO;ALERTA;S-7;ROJO;INCENDIO ESTRUCTURAL;Av. Colón 1234")
        assertTrue(host.started.isEmpty())
    }

    @Test
    fun aTwoPartSmsIsJoinedBeforeParsing() {
        val direccion = "Ruta 20 km 14, puente sobre el arroyo, acceso por el camino de tierra"
        // The long address, commas included, must come back whole as one stored value, since only
        // semicolons separate fields.
        host.sms(remitente, "TORNERA;ALERTA;S-8;AMARILLO;RESCATE;$direccion")
        assertEquals(direccion, host.rows("alertas").single()["direccion_ubicacion"])
    }
}
