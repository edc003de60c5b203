/*
 * Stands in for androidx.core.app.ServiceCompat's API 34 startForeground (with a service type)
 * under its obfuscated name.
 */
package Q0;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class z_2 {
    private z_2() {}

    /** ServiceCompat.startForeground(service, id, notification, foregroundServiceType) */
    public static void a(Service service, int id, Notification notification, int type) {
        ServiceCompat.startForeground(service, id, notification, type);
    }
}
