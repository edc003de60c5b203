/*
 * Stands in for androidx.core's foreground-service helpers under invented names: the API 29 and
 * API 34 startForeground with a service type and ServiceCompat.stopForeground, the same calls the
 * siren's stand-ins Q0.y_2, Q0.z_2 and Q0.x_2 hand on to androidx.core.app.ServiceCompat.
 */
package servicesupport

import android.app.Notification
import android.app.Service

object ForegroundApi29 {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, type: Int) = Q0.y_2.a(service, id, notification, type)
}

object ForegroundApi34 {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, type: Int) = Q0.z_2.a(service, id, notification, type)
}

object ForegroundStopper {
    /** ServiceCompat.stopForeground(service, flags); 1 = STOP_FOREGROUND_REMOVE. */
    @JvmStatic
    fun stop(service: Service, flags: Int) = Q0.x_2.a(service, flags)
}
