/*
 * Stands in for androidx.core.app.ServiceCompat's API 29 startForeground (with a service type)
 * under its obfuscated name.
 */
package Q0;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class y_2 {
    private y_2() {}

    /** ServiceCompat.startForeground(service, id, notification, foregroundServiceType) */
    public static void a(Service service, int id, Notification notification, int type) {
        ServiceCompat.startForeground(service, id, notification, type);
    }
}
