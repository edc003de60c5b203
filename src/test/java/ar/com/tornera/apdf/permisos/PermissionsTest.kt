/*
 * Links the phone through the app's own screens, then works the permission cards it shows. Each
 * card is found as a view group by its title text. card() starts at the TextView with that exact
 * title and climbs parents until it reaches a group holding a Button, and flatten() walks a view
 * tree in pre-order. The tests grant location, finish to leave the screen, and check which
 * settings intent the battery button starts.
 */
package ar.com.tornera.apdf.permisos

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import ar.com.tornera.apdf.Host
import ar.com.tornera.apdf.vinculacion.vincularEnPantalla
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission card titled [title]: its views, from the title to its button. */
private fun Host.card(title: String): ViewGroup {
    // first() throws if no TextView has exactly this title. A non-group view or a group with no
    // Button in its subtree makes the loop climb. The loop ends at the first group holding a
    // Button, or where the parent is no longer a ViewGroup.
    var view: View = views().first { it is TextView && it.text.toString() == title }
    while (view.parent is ViewGroup && (view as? ViewGroup)?.let { g -> flatten(g).none { it is Button } } != false) view = view.parent as View
    return view as ViewGroup
}

/**
 * The view itself, then each child's subtree in child order.
 */
private fun flatten(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { flatten(g.getChildAt(it)) } } ?: emptyList())

private fun ViewGroup.texts() = flatten(this).filterIsInstance<TextView>().map { it.text.toString() }

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    /**
     * Launched, unlike the push tests, since linking goes through the screens.
     */
    private val host = Host()

    @Before
    fun link() {
        // settle() first lets the launch finish before vincularEnPantalla() taps through the link
        // screens.
        host.settle()
        host.vincularEnPantalla()
    }

    @After
    fun stop() = host.stop()

    @Test
    fun grantingLocationTurnsItsCardGrantedAndFinishingLeadsHome() {
        assertTrue("Pendiente" in host.card("Ubicación").texts())
        host.tap("Conceder")
        val card = host.card("Ubicación")
        assertTrue("Concedido" in card.texts())
        // The granted card's only button is disabled.
        assertFalse(flatten(card).filterIsInstance<Button>().single().isEnabled)
        host.tap("Listo, terminar")
        assertFalse("Listo, terminar" in host.texts())
    }

    @Test
    fun theBatteryButtonAsksForThisAppAndFallsBackToTheList() {
        // A lambda, so each call finds the button again in the current view tree.
        val button = { flatten(host.card("Batería sin restricciones")).filterIsInstance<Button>().single() }
        // With activity checks on, Robolectric makes startActivity fail for an intent nothing
        // resolves. Only the settings list intent is registered below, so the first click ends on
        // the list.
        shadowOf(host.app).checkActivities(true)
        val list = Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
        shadowOf(host.app.packageManager).addResolveInfoForIntent(list,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Ajustes" } })
        button().performClick()
        host.settle()
        assertEquals(list.action, host.started.last().action)

        // With checks off, the per-app request starts, carrying this app's package as "package:"
        // data.
        shadowOf(host.app).checkActivities(false)
        button().performClick()
        host.settle()
        val asked = host.started.last()
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", asked.action)
        assertEquals("package:" + host.app.packageName, asked.dataString)
        // The card reads Concedido after the request.
        assertTrue("Concedido" in host.card("Batería sin restricciones").texts())
    }
}
