/*
 * Stand in for Compose UI graphics under invented names: ComposeCanvas the Canvas interface,
 * CanvasHolder the holder of an AndroidCanvas (a), LayerUtils Color.Black (defaultColor),
 * BlendMode's equals (isSameMode) and Color.toArgb, over the Compose stand-in's colour packing
 * (X.H_2).
 */
package graphics

interface ComposeCanvas

class CanvasHolder {
    private val canvas = AndroidCanvas()

    fun a(): AndroidCanvas = canvas
}

object LayerUtils {
    fun defaultColor(): Long = X.H_2.d(0xFF000000L)

    fun isSameMode(first: Int, second: Int): Boolean = first == second

    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}
