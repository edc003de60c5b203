/*
 * Stands in for androidx.core.app.ServiceCompat.stopForeground under its obfuscated name.
 */
package Q0;

import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class x_2 {
    private x_2() {}

    /** ServiceCompat.stopForeground(service, flags) */
    public static void a(Service service, int flags) { ServiceCompat.stopForeground(service, flags); }
}
