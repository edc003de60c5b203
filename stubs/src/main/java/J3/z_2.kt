/*
 * Stands in for kotlinx.coroutines' builders under their obfuscated merged name: t = runBlocking(context,
 * block), handed on to the real kotlinx.coroutines function.
 */
package J3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object z_2 {
    @JvmStatic
    fun <T> t(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
