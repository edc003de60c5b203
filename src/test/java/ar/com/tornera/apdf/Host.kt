package ar.com.tornera.apdf

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.provider.Telephony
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowDialog
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.ByteArrayOutputStream
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import stubs.server.ReplacementServer

/**
 * Plays the host's and the user's part around the app under Robolectric: starts the replacement
 * server and points url_servidor at it, launches MainActivity, starts every activity and service the
 * app starts (as Android would), allows the permissions it asks for, and finds, types into and taps
 * the views on screen. Used by the
 * start (StartApp) and by the tests.
 */
class Host(launch: Boolean = true) {
    val server: ReplacementServer = ReplacementServer.start(0)
    val app = RuntimeEnvironment.getApplication() as TorneRaApp
    val activities = ArrayList<ActivityController<out Activity>>()
    val services = LinkedHashMap<Class<*>, ServiceController<out Service>>()
    /** The intents of every activity and service the app started, in order. */
    val started = ArrayList<Intent>()

    init {
        app.container.settings.prefs.edit().putString("url_servidor", server.baseUrl()).commit()
        if (launch) start(Intent(app, MainActivity::class.java))
    }

    val activity: Activity? get() = activities.lastOrNull()?.get()

    fun start(intent: Intent) {
        // A system screen (settings, the permission dialog) has no activity in the app: the host
        // records it and shows none; in the two that ask the user, the user allows.
        if (intent.component == null) {
            started.add(intent)
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) allow(intent)
            if (intent.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) {
                shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
                activities.lastOrNull()?.pause()?.resume()
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        started.add(intent)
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
        started.add(intent)
        val controller = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }
        controller.withIntent(intent).startCommand(0, 1)
    }

    /** Runs the main looper and the app's background work until things are quiet, following what the app starts. */
    fun settle(quietMillis: Long = 300) {
        val shadowApp = shadowOf(app)
        var quietSince = System.currentTimeMillis()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Work still running on the app's background threads (coroutine workers, HTTP) counts as busy.
            var busy = !shadowOf(Looper.getMainLooper()).isIdle ||
                Thread.getAllStackTraces().keys.any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }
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

    /** The system's permission dialog: the user allows what the activity asked for. */
    private fun allow(request: Intent) {
        val permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*permissions)
        shadowOf(activity!!).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size)))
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
            ?: views().lastOrNull { it is TextView && it.text.toString() == text }?.let(::switchBeside)
        if (view != null) {
            check(view.isEnabled) { "\"$text\" está deshabilitado" }
            view.performClick()
        } else {
            val action = notifications().flatMap { it.actions?.toList() ?: emptyList() }.first { it.title.toString() == text }
            action.actionIntent.send()
        }
        settle()
    }

    /** The switch of the row a text labels: a switch in the text's row, up to two levels above it. */
    private fun switchBeside(label: View): View? {
        val row = generateSequence(label.parent as? ViewGroup) { it.parent as? ViewGroup }.take(2).toList()
        return views().firstOrNull { v -> v is CompoundButton && row.any { it === v.parent } }
    }

    /** Lets the given seconds pass on the app's clock. */
    fun wait(seconds: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis((seconds * 1000).toLong()))
        settle()
    }

    /** A fix from the location manager's gps provider, stamped as a phone does, on the host's clock. */
    fun location(lat: Double, lng: Double, accuracy: Float) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        settle()
    }

    fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** A data message to the app's push service, delivered as FCM does: onMessageReceived on a worker thread. */
    fun push(data: Map<String, String>) {
        val extras = Bundle()
        data.forEach { (key, value) -> extras.putString(key, value) }
        val service = pushService()
        onWorker { service.onMessageReceived(RemoteMessage(extras)) }
        settle()
    }

    /** A new push token, delivered as FCM does; then waits for the registration the service launched. */
    fun token(value: String) {
        val service = pushService()
        onWorker { service.onNewToken(value) }
        val scope = AlertaFirebaseMessagingService::class.java.getDeclaredField("alcance")
            .apply { isAccessible = true }.get(service) as CoroutineScope
        runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }
        settle()
    }

    private fun pushService(): AlertaFirebaseMessagingService = services.getOrPut(AlertaFirebaseMessagingService::class.java) {
        Robolectric.buildService(AlertaFirebaseMessagingService::class.java).create()
    }.get() as AlertaFirebaseMessagingService

    private fun onWorker(block: () -> Unit) {
        var failure: Throwable? = null
        val worker = Thread { try { block() } catch (e: Throwable) { failure = e } }
        worker.start()
        worker.join()
        failure?.let { throw it }
    }

    /**
     * An SMS from sender (digits, optionally with +) as the phone delivers it: an SMS_RECEIVED broadcast
     * with one 3GPP PDU per part (UCS-2; a body longer than one SMS goes in parts of 67 characters with
     * a concatenation header). Waits for the receivers that went on in the background.
     */
    fun sms(sender: String, body: String) {
        val parts = if (body.length <= 70) listOf(body) else body.chunked(67)
        val pdus = parts.mapIndexed { i, part -> smsPdu(sender, part, if (parts.size > 1) intArrayOf(42, parts.size, i + 1) else null) }
        val intent = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).setPackage(app.packageName)
            .putExtra("pdus", pdus.toTypedArray<Any>() as java.io.Serializable).putExtra("format", "3gpp")
        app.sendBroadcast(intent)
        settle()
        for (receiver in shadowOf(app).getReceiversForIntent(intent)) {
            val shadow = shadowOf(receiver)
            if (shadow.wentAsync()) {
                Shadow.extract<ShadowBroadcastPendingResult>(shadow.originalPendingResult).future.get(10, TimeUnit.SECONDS)
            }
        }
        settle()
    }

    private fun smsPdu(sender: String, text: String, part: IntArray?): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0x00) // no service centre address
        out.write(if (part != null) 0x44 else 0x04) // SMS-DELIVER, no more messages, user data header if in parts
        val digits = sender.removePrefix("+")
        out.write(digits.length)
        out.write(if (sender.startsWith("+")) 0x91 else 0x81)
        val semiOctets = if (digits.length % 2 == 1) digits + "F" else digits
        for (i in semiOctets.indices step 2) out.write(semiOctets[i + 1].digitToInt(16) shl 4 or semiOctets[i].digitToInt(16))
        out.write(0x00) // protocol identifier
        out.write(0x08) // UCS-2
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        for (v in intArrayOf(now.year % 100, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second, 0)) {
            out.write(v % 10 shl 4 or v / 10)
        }
        val header = if (part != null) byteArrayOf(5, 0, 3, part[0].toByte(), part[1].toByte(), part[2].toByte()) else ByteArray(0)
        val userData = text.toByteArray(Charsets.UTF_16BE)
        out.write(header.size + userData.size)
        out.write(header)
        out.write(userData)
        return out.toByteArray()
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
        // The database is a process-wide static: the next test starts from a new one.
        ar.com.tornera.apdf.datos.db.AppDatabase.instance?.close()
        ar.com.tornera.apdf.datos.db.AppDatabase.instance = null
    }
}
