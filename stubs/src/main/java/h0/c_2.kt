/*
 * Stands in for Compose's Int.sp (Q, used by text/style/TextIndent.java) under an obfuscated merged
 * name: a TextUnit packed as app.util.bits.LongBits reads it.
 */
package h0

object c_2 {
    @JvmStatic
    fun Q(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
