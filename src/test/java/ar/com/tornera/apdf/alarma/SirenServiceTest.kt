/*
 * Drives SirenService directly through Robolectric's ServiceController and checks what it leaves
 * behind: the foreground notification, the alarm stream's volume, the media player, vibration and
 * the wake lock. Each test builds and creates a fresh controller, and start() sends one command
 * whose "modo" extra picks the siren. shownIntent() then reads back the activity the notification
 * would open. The cases are the full siren and its stop action, a lower-case short mode, a short
 * start while the full siren plays, and an unknown mode.
 */
package ar.com.tornera.apdf.alarma

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Vibrator
import app.alerts.AppConstants
import ar.com.tornera.apdf.ui.alerta.AlertActivity
import ar.com.tornera.apdf.ui.viento.VientoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SirenServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        // sirenActive lives on the companion, so it outlives each test's service. Resetting it
        // keeps one test's leftover state from reaching the next, and the full-siren test checks
        // that stopping sets it back to false.
        SirenService.sirenActive = false
        // The raw sounds are read through a file descriptor; the shadow player needs to know them.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Each extra is added as a string extra next to "modo", and the command is sent with flags 0
     * and start id 1. A later command on the same controller reaches the same service instance.
     */
    private fun start(controller: ServiceController<SirenService>, modo: String, vararg extras: Pair<String, String>) =
        controller.withIntent(Intent(app, SirenService::class.java).putExtra("modo", modo)
            .apply { extras.forEach { putExtra(it.first, it.second) } }).startCommand(0, 1)

    /**
     * Reads the notification posted under id 4821, the same id the service runs in the foreground
     * with. It then takes the Intent saved in that notification's content PendingIntent, and fails
     * if no notification has that id.
     */
    private fun shownIntent(): Intent =
        shadowOf(shadowOf(notifications).getNotification(4821).contentIntent).savedIntent

    @Test
    fun fullSirenStartsAndStopActionStopsIt() {
        // Volume 2 is set first so the test can see the service raise it to the stream's maximum
        // and later put 2 back.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0)
        val controller = Robolectric.buildService(SirenService::class.java).create()
        start(controller, "COMPLETA_DESPACHO", "codigo_alerta" to "A-77")
        val service = controller.get()

        val opened = shownIntent()
        assertEquals(AlertActivity::class.java.name, opened.component!!.className)
        assertEquals("A-77", opened.getStringExtra("codigo_alerta"))
        assertEquals(4821, shadowOf(service).lastForegroundNotificationId)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM))
        val player = service.mediaPlayer!!
        assertTrue(player.isPlaying && player.isLooping)
        val vibrator = app.getSystemService(Vibrator::class.java)
        assertTrue(shadowOf(vibrator).isVibrating && ShadowPowerManager.getLatestWakeLock().isHeld)

        // Finds the action titled "Detener sirena" and replays the Intent saved in its
        // PendingIntent as a second command, with start id 2, as a tap on it would.
        val stop = shadowOf(shadowOf(notifications).getNotification(4821).actions.first { it.title == "Detener sirena" }.actionIntent).savedIntent
        controller.withIntent(stop).startCommand(0, 2)
        // After the stop the volume is back to the 2 set before the start. The player has reached
        // END and its reference is cleared, vibration and the wake lock are off, and the service
        // stopped itself.
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(service.mediaPlayer)
        assertFalse(shadowOf(vibrator).isVibrating || ShadowPowerManager.getLatestWakeLock().isHeld)
        assertFalse(SirenService.sirenActive)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun lowerCaseShortModeOpensTheWindScreen() {
        val controller = Robolectric.buildService(SirenService::class.java).create()
        // "corta distintiva", lower case and with a space, still gives CORTA_DISTINTIVA. The extra
        // "severidad_viento" reaches the wind screen's intent as "severidad".
        start(controller, "corta distintiva", "alerta_viento_id" to "V-1", "severidad_viento" to "ALTA")
        assertEquals(AppConstants.CORTA_DISTINTIVA, controller.get().currentMode)
        val opened = shownIntent()
        assertEquals(VientoActivity::class.java.name, opened.component!!.className)
        assertEquals("ALTA", opened.getStringExtra("severidad"))
    }

    @Test
    fun shortStartDuringFullSirenIsIgnored() {
        val controller = Robolectric.buildService(SirenService::class.java).create()
        start(controller, "COMPLETA_DESPACHO", "codigo_alerta" to "A-1")
        val player = controller.get().mediaPlayer
        // A short-siren start arriving while the full siren plays leaves the mode and the
        // notification's target unchanged. It also keeps the very same player instance playing.
        start(controller, "CORTA_DISTINTIVA", "alerta_viento_id" to "V-2")
        assertEquals(AppConstants.COMPLETA_DESPACHO, controller.get().currentMode)
        assertEquals(AlertActivity::class.java.name, shownIntent().component!!.className)
        assertTrue(player === controller.get().mediaPlayer && player!!.isPlaying)
    }

    @Test
    fun unknownModeRunsTheFullSiren() {
        val controller = Robolectric.buildService(SirenService::class.java).create()
        // A mode name the service does not know falls back to the full siren and AlertActivity.
        start(controller, "SIRENA_RARA", "codigo_alerta" to "A-9")
        assertEquals(AppConstants.COMPLETA_DESPACHO, controller.get().currentMode)
        assertEquals(AlertActivity::class.java.name, shownIntent().component!!.className)
    }
}
