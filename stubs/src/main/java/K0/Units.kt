/*
 * Stand in for Compose ui-unit under obfuscated names: k_2 Density (the same as unit.ScreenDensity),
 * m_2 TextUnit's equals (a) and toString (d) over the packing of app.util.bits.LongBits.
 */
package K0

import app.util.bits.LongBits

interface k_2 : unit.ScreenDensity

object m_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun d(packed: Long): String = when (LongBits.type(packed)) {
        0x1_0000_0000L -> "${LongBits.value(packed)}.sp"
        0x2_0000_0000L -> "${LongBits.value(packed)}.em"
        else -> "Unspecified"
    }
}
