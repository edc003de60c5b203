package ar.com.tornera.apdf

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import stubs.server.ReplacementServer

/**
 * Plays the host's and the user's part around the app under Robolectric: starts the replacement
 * server and points url_servidor at it, launches MainActivity, starts every activity and service the
 * app starts (as Android would), and finds, types into and taps the views on screen. Used by the
 * start (StartApp) and by the tests.
 */
class Host(launch: Boolean = true) {
    val server: ReplacementServer = ReplacementServer.start(0)
    val app = RuntimeEnvironment.getApplication() as TorneRaApp
    val activities = ArrayList<ActivityController<out Activity>>()
    val services = LinkedHashMap<Class<*>, ServiceController<out Service>>()

    init {
        app.container.settings.prefs.edit().putString("url_servidor", server.baseUrl()).commit()
        if (launch) start(Intent(app, MainActivity::class.java))
    }

    val activity: Activity? get() = activities.lastOrNull()?.get()

    fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val top = activities.lastOrNull()
        if (top != null && top.get().javaClass == cls && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
            top.newIntent(intent)
        } else {
            activities.add(Robolectric.buildActivity(cls, intent).setup())
        }
    }

    private fun deliver(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Service>
        val controller = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }
        controller.withIntent(intent).startCommand(0, 1)
    }

    /** Runs the main looper and the app's background work until things are quiet, following what the app starts. */
    fun settle(quietMillis: Long = 300) {
        val shadowApp = shadowOf(app)
        var quietSince = System.currentTimeMillis()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            var busy = !shadowOf(Looper.getMainLooper()).isIdle
            shadowOf(Looper.getMainLooper()).idle()
            shadowApp.nextStartedActivity?.let { start(it); busy = true }
            shadowApp.nextStartedService?.let { deliver(it); busy = true }
            services.entries.removeIf { (_, c) ->
                val stopped = shadowOf(c.get()).isStoppedBySelf
                if (stopped) c.destroy()
                stopped
            }
            if (activities.isNotEmpty() && activities.last().get().isFinishing) {
                activities.removeAt(activities.size - 1).destroy(); busy = true
            }
            if (busy) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince >= quietMillis) return
            Thread.sleep(20)
        }
    }

    /** The views on screen: the top activity's, then those of the dialogs it shows. */
    fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return listOfNotNull(activity?.window?.decorView) + dialogs
    }

    fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach(::walk)
        return out
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

    fun field(label: String): EditText = views().filterIsInstance<EditText>().first { it.hint?.toString() == label }

    fun type(label: String, text: String) {
        field(label).setText(text)
        settle()
    }

    fun tap(text: String) {
        val view = views().lastOrNull { it is TextView && it.text.toString() == text && (it.isClickable || it is Button || it is CompoundButton) }
        if (view != null) {
            check(view.isEnabled) { "\"$text\" está deshabilitado" }
            view.performClick()
        } else {
            val action = notifications().flatMap { it.actions?.toList() ?: emptyList() }.first { it.title.toString() == text }
            action.actionIntent.send()
        }
        settle()
    }

    /** Lets the given seconds pass on the app's clock. */
    fun wait(seconds: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis((seconds * 1000).toLong()))
        settle()
    }

    /** A fix from the location manager's gps provider. */
    fun location(lat: Double, lng: Double, accuracy: Float) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy; time = System.currentTimeMillis()
        })
        settle()
    }

    fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The screen as an indented tree of views and texts, then the notifications shown. */
    fun screen(): String {
        val sb = StringBuilder()
        sb.append("pantalla: ").append(activity?.javaClass?.simpleName).append('\n')
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val text = when (v) {
                is EditText -> " [${v.hint ?: ""}: \"${v.text}\"]"
                is CompoundButton -> " \"${v.text}\" ${if (v.isChecked) "(sí)" else "(no)"}"
                is TextView -> if (v.text.isNullOrEmpty()) "" else " \"${v.text}\""
                else -> ""
            }
            val off = if (!v.isEnabled) " (deshabilitado)" else ""
            val name = v.javaClass.simpleName
            if (v !is ViewGroup || text.isNotEmpty() || depth < 2 || v.childCount > 0) sb.append("  ".repeat(depth)).append(name).append(text).append(off).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        roots().forEachIndexed { i, r -> if (i > 0) sb.append("diálogo:\n"); walk(r, 1) }
        val shown = notifications()
        if (shown.isNotEmpty()) sb.append("notificaciones:\n")
        for (n in shown) {
            val extras = n.extras
            sb.append("  [").append(n.channelId).append("] ").append(extras.getCharSequence("android.title"))
                .append(": ").append(extras.getCharSequence("android.text")).append('\n')
            n.actions?.forEach { sb.append("    acción \"").append(it.title).append("\"\n") }
        }
        return sb.toString()
    }

    fun stop() {
        activities.reversed().forEach { it.pause().stop().destroy() }
        services.values.forEach { it.destroy() }
        server.stop()
    }
}
