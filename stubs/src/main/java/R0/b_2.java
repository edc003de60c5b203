/*
 * Stands in for androidx.core.content.ContextCompat under its obfuscated name.
 */
package R0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {}

    /** ContextCompat.getSystemService(context, serviceClass) */
    public static <T> T b(Context context, Class<T> serviceClass) { return ContextCompat.getSystemService(context, serviceClass); }
}
