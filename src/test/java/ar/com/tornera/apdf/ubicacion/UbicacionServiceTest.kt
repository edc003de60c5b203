package ar.com.tornera.apdf.ubicacion

import android.Manifest
import app.api.OkResult
import ar.com.tornera.apdf.Host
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
    private val host = Host(launch = false)
    private val app = host.app
    private val prefs = app.container.settings.prefs

    @Before
    fun linkAndShare() {
        val api = app.container.apiClient
        val token = runBlocking {
            api.requestServer("POST", api.baseUrl() + "/api/dispositivos/vincular",
                """{"id_unico":"AR-CBA-R12-Q18","legajo":"L-0142","pin":"482915"}""", null) { it.getString("dispositivo_token") }
        } as OkResult
        prefs.edit().putString("dispositivo_token", token.data).putBoolean("compartir_ubicacion", true).commit()
    }

    @After
    fun stop() = host.stop()

    /** The locations the server got, once there are [count] or after a few seconds. */
    private fun ubicaciones(count: Int): JSONArray {
        val deadline = System.currentTimeMillis() + 5_000
        while (host.server.stateJson().getJSONArray("ubicaciones").length() < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return host.server.stateJson().getJSONArray("ubicaciones")
    }

    private fun startService(): UbicacionService {
        UbicacionService.start(app, "A-77")
        val intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(UbicacionService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun sendsTheFixWithTheAlertIdAtMostEvery30Seconds() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        UbicacionService.start(app, "A-77")
        host.settle()
        host.location(-31.42, -64.18, 12f)
        val sent = ubicaciones(1).getJSONObject(0)
        assertEquals("A-77", sent.getString("alerta_id"))
        assertEquals(-31.42, sent.getDouble("lat"), 1e-9)
        assertEquals(-64.18, sent.getDouble("lng"), 1e-9)
        assertEquals(12.0, sent.getDouble("precision_m"), 1e-6)

        host.location(-31.43, -64.19, 8f)
        host.wait(10.0)
        assertEquals(1, ubicaciones(1).length())
    }

    @Test
    fun withoutAnIdSharesForTheAlertInCourse() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val api = app.container.apiClient
        runBlocking { api.requestServer("POST", api.baseUrl() + "/api/dispositivos/alertas/A-90/ack", "{}", parse = { Unit }) }
        UbicacionService.start(app, null)
        host.settle()
        host.location(-31.42, -64.18, 12f)
        assertEquals("A-90", ubicaciones(1).getJSONObject(0).getString("alerta_id"))
    }

    @Test
    fun sharingOffStopsAtStart() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        prefs.edit().putBoolean("compartir_ubicacion", false).commit()
        assertTrue(shadowOf(startService()).isStoppedBySelf)
    }

    @Test
    fun stopActionTurnsSharingOffAndStops() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        UbicacionService.start(app, "A-77")
        host.settle()
        val service = host.services.getValue(UbicacionService::class.java).get()
        assertFalse(shadowOf(service).isStoppedBySelf)
        host.tap("Dejar de compartir")
        assertFalse(app.container.settings.isSharingEnabled())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutLocationPermissionStops() {
        assertTrue(shadowOf(startService()).isStoppedBySelf)
    }
}
