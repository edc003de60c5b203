/*
 * Feeds operational-alert push payloads into a linked host that was never launched and follows
 * each one to three places. These are the alertas table, the acknowledgements the replacement
 * server recorded, and the intents that started SirenService and AlertActivity. Repeats, a payload
 * missing a required field, and the choice between id fields are covered too. The last test checks
 * that a push token is posted to the server only once.
 */
package ar.com.tornera.apdf.fcm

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
import org.robolectric.shadows.ShadowLog

/** An operational alert by push, and the push token's registration. */
@RunWith(RobolectricTestRunner::class)
class OperationalAlertPushTest {
    private val host = Host(launch = false).apply { vincular() }
    private val alerta = mapOf(
        "codigo_alerta" to "A-1", "prioridad" to "ROJO_EMERGENCIA",
        "tipo_siniestro" to "INCENDIO_ESTRUCTURAL", "direccion_ubicacion" to "Av. Colón 1234"
    )

    @After
    fun stop() = host.stop()

    @Test
    fun pushStoresAcknowledgesSoundsAndOpensTheAlert() {
        host.push(alerta)
        assertEquals(listOf("A-1"), host.rows("alertas").map { it["codigo_alerta"] })
        // The acknowledgement posted to the server carries the alert's code as alerta_id.
        assertEquals("A-1", host.server.stateJson().getJSONArray("acuses").getJSONObject(0).getString("alerta_id"))
        val sirena = host.startedOf(SirenService::class.java).single()
        assertEquals("COMPLETA_DESPACHO", sirena.getStringExtra("modo"))
        assertEquals("A-1", sirena.getStringExtra("codigo_alerta"))
        assertEquals("A-1", host.startedOf(AlertActivity::class.java).single().getStringExtra("codigo_alerta"))
    }

    @Test
    fun theSamePushAgainDoesNothingMore() {
        host.push(alerta)
        // Snapshot of how many intents were started so far; the repeated push must add none and no
        // second acknowledgement.
        val started = host.started.size
        host.push(alerta)
        assertEquals(started, host.started.size)
        assertEquals(1, host.server.stateJson().getJSONArray("acuses").length())
    }

    @Test
    fun aPushWithoutAddressIsDroppedWithTheContractWarning() {
        host.push(alerta - "direccion_ubicacion")
        // The payload is dropped, with a warning logged under the tag AlertaFCM, and nothing is
        // started.
        assertTrue(ShadowLog.getLogsForTag("AlertaFCM").any { it.msg.startsWith("Payload de FCM sin los campos del contrato") })
        assertTrue(host.started.isEmpty())
    }

    @Test
    fun alertaIdWinsOverIdAndThePrefixFallsBackToTheStoredOne() {
        // With both alerta_id and id present, alerta_id is stored. The payload has no prefix, so
        // prefijo_sms comes from the TORNERA value vincular() put in the settings.
        host.push(alerta + mapOf("alerta_id" to "SRV-9", "id" to "X-2"))
        val fila = host.rows("alertas").single()
        assertEquals("SRV-9", fila["alerta_id"])
        assertEquals("TORNERA", fila["prefijo_sms"])
    }

    @Test
    fun aNewTokenIsPostedOnceAndTheSameTokenNotAgain() {
        host.token("fcm-1")
        // A lambda, so that each call reads the server's state anew instead of keeping an old JSON
        // snapshot.
        val dispositivos = { host.server.stateJson().getJSONArray("dispositivos") }
        assertEquals("fcm-1", dispositivos().getJSONObject(0).getString("fcm_token"))
        // Linked again: a new device record on the server, which only a new post would tell the token.
        host.vincular()
        host.token("fcm-1")
        // Index 1 is the device record made by the second vincular(). Its null fcm_token shows
        // that reporting fcm-1 again sent nothing.
        assertTrue(dispositivos().getJSONObject(1).isNull("fcm_token"))
    }
}
