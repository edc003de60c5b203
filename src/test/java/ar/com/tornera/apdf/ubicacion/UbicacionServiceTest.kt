/*
 * Runs UbicacionService on a linked host with sharing switched on and fine location granted, and
 * feeds it fixes through host.location(). It then reads what the replacement server received under
 * "ubicaciones". The tests cover the throttle on sends and how the service replaces and removes
 * its listener. They also cover the alert in course used when no id is given, and the cases where
 * the service stops itself.
 */
package ar.com.tornera.apdf.ubicacion

import android.Manifest
import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.vincular
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UbicacionServiceTest {
    private val host = Host(launch = false).apply { vincular() }
    private val app = host.app

    @Before
    fun shareWithPermission() {
        // Sharing on and permission granted before each test; single tests undo one of them to
        // check the stop.
        app.container.settings.prefs.edit().putBoolean("compartir_ubicacion", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stop() = host.stop()

    /** The locations the server got, once there are [count] or after a few seconds. */
    private fun ubicaciones(count: Int): JSONArray {
        // Polls on the real clock every 20 ms for up to 5 s, since the server's list may fill
        // after location() returns. Past the deadline it returns whatever is there.
        val deadline = System.currentTimeMillis() + 5_000
        while (host.server.stateJson().getJSONArray("ubicaciones").length() < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return host.server.stateJson().getJSONArray("ubicaciones")
    }

    /**
     * start() only queues the intent in the shadow application. It is taken from there and run by
     * hand through create and startCommand, so tests can look at a service that stops itself at
     * once.
     */
    private fun startService(): UbicacionService {
        UbicacionService.start(app, "A-77")
        val intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(UbicacionService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun sendsTheFixWithTheAlertIdAtMostEvery30Seconds() {
        UbicacionService.start(app, "A-77")
        host.settle()
        host.location(-31.42, -64.18, 12f)
        val sent = ubicaciones(1).getJSONObject(0)
        assertEquals("A-77", sent.getString("alerta_id"))
        assertEquals(-31.42, sent.getDouble("lat"), 1e-9)
        assertEquals(-64.18, sent.getDouble("lng"), 1e-9)
        assertEquals(12.0, sent.getDouble("precision_m"), 1e-6)

        // A second fix 10 s into the host's time is not sent; one location is still all the server
        // has.
        host.location(-31.43, -64.19, 8f)
        host.wait(10.0)
        assertEquals(1, ubicaciones(1).length())

        // 35 s later on the host's clock, and the app's slot (on the real clock) 30 s back.
        host.wait(25.0)
        (host.services.getValue(UbicacionService::class.java).get() as UbicacionService).lastSendTime -= 30_000
        // The third fix is sent, and it is the second entry; the fix at -31.43 never reached the
        // server.
        host.location(-31.44, -64.20, 7f)
        assertEquals(-31.44, ubicaciones(2).getJSONObject(1).getDouble("lat"), 1e-9)
    }

    @Test
    fun aSecondAlertReplacesTheListenerAndStopRemovesIt() {
        UbicacionService.start(app, "A-77")
        host.settle()
        UbicacionService.start(app, "A-78")
        host.settle()
        val manager = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        // The second start leaves a single gps listener, so the first one was replaced, not added
        // to.
        assertEquals(1, manager.getLocationUpdateListeners("gps").size)
        host.tap("Dejar de compartir")
        assertTrue(manager.getLocationUpdateListeners("gps").isEmpty())
    }

    @Test
    fun withoutAnIdSharesForTheAlertInCourse() {
        val api = app.container.apiClient
        // An acknowledgement for A-90 posted through the app's own API client makes A-90 the alert
        // in course. The start with a null id then shares under that alert.
        runBlocking { api.requestServer("POST", api.baseUrl() + "/api/dispositivos/alertas/A-90/ack", "{}", parse = { Unit }) }
        UbicacionService.start(app, null)
        host.settle()
        host.location(-31.42, -64.18, 12f)
        assertEquals("A-90", ubicaciones(1).getJSONObject(0).getString("alerta_id"))
    }

    @Test
    fun sharingOffStopsAtStart() {
        app.container.settings.prefs.edit().putBoolean("compartir_ubicacion", false).commit()
        // With sharing off, the service stops itself as soon as it starts.
        assertTrue(shadowOf(startService()).isStoppedBySelf)
    }

    @Test
    fun stopActionTurnsSharingOffAndStops() {
        UbicacionService.start(app, "A-77")
        host.settle()
        // The instance the host started, reached through host.services.
        val service = host.services.getValue(UbicacionService::class.java).get()
        assertFalse(shadowOf(service).isStoppedBySelf)
        host.tap("Dejar de compartir")
        assertFalse(app.container.settings.isSharingEnabled())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutLocationPermissionStops() {
        // Without fine location, the service stops itself at start.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(shadowOf(startService()).isStoppedBySelf)
    }
}
