/* Stands in for Compose's isStylusHandwritingSupported (API 34 and later) under an invented name. */
package app.build

import android.os.Build

object BuildFlags {
    val trackingEnabled: Boolean get() = Build.VERSION.SDK_INT >= 34
}
