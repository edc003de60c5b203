/*
 * Stands in for androidx.core.app.NotificationCompat.Builder under an invented name: the siren's
 * stand-in Q0.h_2, with its fields and methods under the names the location service uses.
 */
package servicesupport

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class NotificationBuilder(context: Context, channelId: String) : Q0.h_2(context, channelId) {
    /** mNotification: small icon and flags. */
    val baseNotification: Notification get() = u
    var contentTitle: CharSequence? get() = e; set(value) { e = value }
    var contentText: CharSequence? get() = f; set(value) { f = value }
    var priority: Int get() = k; set(value) { k = value }
    var category: String? get() = o; set(value) { o = value }
    var contentIntent: PendingIntent? get() = g_2; set(value) { g_2 = value }

    fun setFlag(mask: Int, value: Boolean) = d(mask, value)

    fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?) = a(icon, title, intent)

    fun build(): Notification = b()

    companion object {
        /** limitCharSequenceLength */
        @JvmStatic
        fun trimText(text: CharSequence?): CharSequence? = Q0.h_2.c(text)
    }
}
