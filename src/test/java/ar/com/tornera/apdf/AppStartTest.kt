/*
 * Starts the application under Robolectric and checks what its startup leaves behind. The
 * container holds the API client and the three repositories. Exactly four notification channels
 * exist, with importances 4, 4, 3 and 2 (high, high, default and low). The siren channel has no
 * sound of its own and may bypass Do Not Disturb.
 */
package ar.com.tornera.apdf

import android.app.NotificationManager
import ar.com.tornera.apdf.datos.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // The database is a process-wide static: the next test starts from a new one (as Host.stop does).
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun appStartBuildsTheContainerAndTheFourChannels() {
        val app = RuntimeEnvironment.getApplication() as TorneRaApp
        val container = app.getContainer()
        assertNotNull(container.apiClient)
        assertNotNull(container.alertResponseRepository)
        assertNotNull(container.windAlertRepository)
        assertNotNull(container.alertRepository)
        // Keyed by channel id, so the comparison ignores the order the system lists the channels
        // in.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associateBy { it.id }
        assertEquals(
            mapOf("sirena_emergencia" to 4, "alertas_emergencia" to 4, "aviso_informativo" to 3, "ubicacion_compartida" to 2),
            channels.mapValues { it.value.importance },
        )
        val siren = channels.getValue("sirena_emergencia")
        assertNull(siren.sound)
        assertTrue(siren.canBypassDnd())
    }
}
