/*
 * Stands in for androidx.core.content.ContextCompat's checkSelfPermission and getSystemService
 * under invented names; both hand on to the real ContextCompat (getSystemService through the
 * siren's stand-in R0.b_2).
 */
package contextcompat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    /** ContextCompat.checkSelfPermission: 0 when granted. */
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

object SystemServices {
    /** ContextCompat.getSystemService */
    @JvmStatic
    fun <T> get(context: Context, serviceClass: Class<T>): T? = R0.b_2.b(context, serviceClass)
}
