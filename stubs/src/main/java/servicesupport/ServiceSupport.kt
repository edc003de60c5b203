/*
 * Stands in for androidx.core's foreground-service helpers under invented names: the API 29 and
 * API 34 startForeground with a service type and ServiceCompat.stopForeground all hand on to the
 * real androidx.core.app.ServiceCompat.
 */
package servicesupport

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

object ForegroundApi29 {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, id, notification, type)
}

object ForegroundApi34 {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, id, notification, type)
}

object ForegroundStopper {
    /** ServiceCompat.stopForeground(service, flags); 1 = STOP_FOREGROUND_REMOVE. */
    @JvmStatic
    fun stop(service: Service, flags: Int) = ServiceCompat.stopForeground(service, flags)
}
