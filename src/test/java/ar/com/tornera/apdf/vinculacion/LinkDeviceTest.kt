/*
 * Tests the link screen. vincularEnPantalla fills station code, legajo and PIN and taps the link
 * button, and each test settles the host before using it. The tests check the token and station
 * data saved in prefs and the push token the server received. They also check the local refusal of
 * a five-digit PIN, the server's message for a wrong PIN and the six-character cap on the PIN
 * field.
 */
package ar.com.tornera.apdf.vinculacion

import ar.com.tornera.apdf.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fills the link screen as the firefighter does and taps "Vincular dispositivo". */
fun Host.vincularEnPantalla(pin: String = "482915") {
    // The code and legajo are typed in lower case; the wrong-PIN message names the station as
    // AR-CBA-R12-Q18 and the saved bombero_id is B-0142.
    type("Código de cuartel", "ar-cba-r12-q18")
    type("Legajo", "l-0142")
    type("PIN de 6 dígitos", pin)
    tap("Vincular dispositivo")
}

@RunWith(RobolectricTestRunner::class)
class LinkDeviceTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    private fun dispositivos() = host.server.stateJson().getJSONArray("dispositivos")

    @Test
    fun linkingStoresTokenStationAndFirefighterRegistersThePushTokenAndMovesOn() {
        host.settle()
        host.vincularEnPantalla()
        val prefs = host.app.container.settings.prefs
        val device = dispositivos().getJSONObject(0)
        // The token saved in prefs must equal the one the server issued to its first registered
        // device.
        assertEquals(device.getString("dispositivo_token"), prefs.getString("dispositivo_token", null))
        assertEquals("Bomberos Voluntarios Cuartel 18", prefs.getString("nombre_cuartel", null))
        assertEquals("TORNERA", prefs.getString("prefijo_sms_seguridad", null))
        assertEquals("B-0142", prefs.getString("bombero_id", null))
        assertEquals("0+", prefs.getString("grupo_sanguineo", null))
        // A non-null fcm_token on the server shows the push token was registered after linking.
        assertFalse(device.isNull("fcm_token"))
        assertTrue("Listo, terminar" in host.texts())
    }

    @Test
    fun aFiveDigitPinIsRefusedBeforeSending() {
        host.settle()
        host.vincularEnPantalla("48291")
        assertTrue("El PIN tiene 6 dígitos" in host.texts())
        // An empty device list shows the five-digit PIN linked nothing.
        assertEquals(0, dispositivos().length())
    }

    @Test
    fun aWrongPinShowsTheServersMessage() {
        host.settle()
        host.vincularEnPantalla("111111")
        assertTrue("Legajo o PIN incorrectos para el cuartel AR-CBA-R12-Q18" in host.texts())
    }

    @Test
    fun thePinFieldTakesAtMostSixCharacters() {
        host.settle()
        host.type("PIN de 6 dígitos", "482915")
        // After typing a seven-character value the field must still read the earlier six-character
        // one.
        host.type("PIN de 6 dígitos", "4829157")
        assertEquals("482915", host.field("PIN de 6 dígitos").text.toString())
    }
}
