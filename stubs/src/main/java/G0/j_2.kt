/* Stands in for Compose UI text's TextPaint.setAlpha(Float) under its obfuscated name: NaN leaves the paint's alpha. */
package G0

import android.text.TextPaint
import kotlin.math.roundToInt

object j_2 {
    @JvmStatic
    fun b(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
