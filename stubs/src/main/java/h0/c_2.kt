/*
 * Stands in for kotlin.coroutines.CoroutineContext.plus under an obfuscated merged name (e0). The
 * merged class also holds Compose's Int.sp (Q, used by text/style/TextIndent.java): a TextUnit
 * packed as app.util.bits.LongBits reads it.
 */
package h0

import kotlin.coroutines.CoroutineContext

object c_2 {
    @JvmStatic
    fun e0(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    @JvmStatic
    fun Q(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
