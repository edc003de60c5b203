/*
 * Casts a ComposeCanvas to AndroidCanvas to return its a field as an Android Canvas.
 */
package graphics

import android.graphics.Canvas

object CanvasAccess {
    @JvmField
    val sharedCanvas: Canvas = Canvas()

    @JvmStatic
    fun toNativeCanvas(
        canvas: ComposeCanvas
    ): Canvas =
        (canvas as AndroidCanvas).a
}
