/*
 * linkedHome() builds the usual starting point: the phone linked through the server, with its
 * station and firefighter loaded through DeviceSessionViewModel. Only then is MainActivity started
 * and the host settled. homeViewModel() reaches the ReportViewModel bound to that activity, so
 * tests can read the home screen's weather state directly. HomeScreenTest taps through the home
 * screen's link data, forecast refresh and errors, the location-sharing dialog, the siren test and
 * the permission review. ForecastParseTest checks the forecast parser on its own.
 */
package ar.com.tornera.apdf.inicio

import android.content.Intent
import android.widget.Switch
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.alerts.ExtendedForecast
import app.alerts.WeatherState
import app.api.JsonParseFunction
import app.device.DeviceSessionViewModel
import app.util.holder.TypedHolder
import app.weather.ReportViewModel
import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.MainActivity
import ar.com.tornera.apdf.alarma.SirenService
import ar.com.tornera.apdf.startedOf
import ar.com.tornera.apdf.vincular
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone linked through the server, its station and firefighter loaded (mi-cuartel), then the app launched. */
fun linkedHome(): Host {
    // Not launched, so the station can be fetched before MainActivity starts.
    val host = Host(launch = false)
    host.vincular()
    // runBlocking waits for the fetch to finish, so the first screen already shows the legajo and
    // station.
    runBlocking { DeviceSessionViewModel(host.app.container).fetchMyStation() }
    host.start(Intent(host.app, MainActivity::class.java))
    host.settle()
    return host
}

/** The home screen's view model, the one the screen holds. */
fun Host.homeViewModel(): ReportViewModel =
    ViewModelProvider(activity as ComponentActivity, TypedHolder(0, app.container))[ReportViewModel::class.java]

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Set by each test through linkedHome(); tearDown would throw on a test that never set it.
     */
    private lateinit var host: Host

    @After
    fun tearDown() = host.stop()

    @Test
    fun linkedHomeShowsTheLinkAndLoadsTheForecast() {
        host = linkedHome()
        assertTrue(host.texts().containsAll(listOf("Legajo: L-0142", "Cuartel: AR-CBA-R12-Q18", "Sesión: activa")))
        // Before any refresh the forecast area shows only its placeholder.
        assertTrue("Sin datos del pronóstico todavía" in host.texts())
        host.tap("Actualizar")
        val texts = host.texts()
        // After "Actualizar" the forecast from the server replaces the placeholder with day labels
        // and a condition.
        assertTrue(texts.containsAll(listOf("mié 16 dic", "jue 17 dic", "vie 18 dic", "sáb 19 dic", "dom 20 dic", "Tormenta")))
        assertTrue("Viento fuerte con ráfagas" in texts)
        assertFalse("Sin datos del pronóstico todavía" in texts)
    }

    @Test
    fun sharingNeedsTheDialogsYes() {
        host = linkedHome()
        host.tap("Compartir ubicación con mi cuartel")
        assertTrue("Tu ubicación es privada" in host.texts())
        host.tap("Cancelar")
        assertFalse(host.app.container.settings.isSharingEnabled())
        assertFalse(host.views().filterIsInstance<Switch>().single().isChecked)
        host.tap("Compartir ubicación con mi cuartel")
        host.tap("Sí, compartir")
        assertTrue(host.app.container.settings.isSharingEnabled())
        assertTrue("Compartiendo ubicación con mi cuartel" in host.texts())
    }

    @Test
    fun serverErrorKeepsTheForecastAndMarksTheFailure() {
        host = linkedHome()
        host.tap("Actualizar")
        // The forecast object from a good refresh, kept so it can be compared with the one after
        // the failure.
        val forecast = host.homeViewModel().weatherState.value.pronostico
        // With a token the server does not accept, the next refresh is expected to fail.
        host.app.container.settings.prefs.edit().putString("dispositivo_token", "revocado").commit()
        host.tap("Actualizar")
        val state = host.homeViewModel().weatherState.value
        assertTrue(state.huboFalla)
        assertFalse(state.cargando)
        // assertSame requires the very same object, so the failure must leave the earlier forecast
        // untouched, not rebuild it.
        assertSame(forecast, state.pronostico)
        assertTrue("dom 20 dic" in host.texts())
    }

    @Test
    fun sirenTestAndPermissionsReview() {
        host = linkedHome()
        // The siren test plays the short siren, not the full one.
        host.tap("Probar la sirena")
        assertEquals("CORTA_DISTINTIVA", host.startedOf(SirenService::class.java).single().getStringExtra("modo"))
        host.tap("Revisar permisos")
        assertTrue("Listo, terminar" in host.texts())
    }
}

@RunWith(RobolectricTestRunner::class)
class ForecastParseTest {
    @Test
    fun theForecastKeepsAtMostFiveDays() {
        // Seven days, 10 to 16, each with the same weather values.
        val dias = (10..16).joinToString(",") { """{"fecha":"2026-12-$it","codigo_clima":0,"temp_min_c":10,"temp_max_c":20}""" }
        val json = JSONObject("""{"pronostico":{"origen":"CENTRAL","dias":[$dias]},"alertas":[]}""")
        // With 5 passed to the parser, days 10 to 14 remain in input order and 15 and 16 are
        // dropped.
        val forecast = (JsonParseFunction(5).invoke(json) as WeatherState).forecast as ExtendedForecast
        assertEquals((10..14).map { "2026-12-$it" }, forecast.days.map { (it as app.alerts.ForecastDay).date })
    }
}
