/*
 * Stand in for Compose ui-unit under invented names: ScreenDensity Density (also K0.k_2),
 * LayoutDirectionValue LayoutDirection, PackedIntSize IntSize's packed width, height and equals.
 */
package unit

interface ScreenDensity

enum class LayoutDirectionValue { Ltr, Rtl }

object PackedIntSize {
    fun width(size: Long): Int = (size shr 32).toInt()

    fun height(size: Long): Int = size.toInt()

    fun isEqual(first: Long, second: Long): Boolean = first == second
}
