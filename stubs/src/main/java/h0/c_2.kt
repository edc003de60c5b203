/*
 * Stands in for kotlin.coroutines.CoroutineContext.plus under an obfuscated merged name (e0). The
 * merged class has other members (Q, used only by text/style/TextIndent.java), not stood in here.
 */
package h0

import kotlin.coroutines.CoroutineContext

object c_2 {
    @JvmStatic
    fun e0(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
