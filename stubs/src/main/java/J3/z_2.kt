/*
 * Stands in for kotlinx.coroutines' builders under their obfuscated merged name: b = SupervisorJob(),
 * a = CoroutineScope(context), t = runBlocking(context, block), q = launch$default. Each hands on to
 * the real kotlinx.coroutines function.
 */
package J3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object z_2 {
    @JvmStatic
    fun b(): n0_2 = n0_2(SupervisorJob())

    @JvmStatic
    fun a(context: CoroutineContext): w_2 = w_2(CoroutineScope(context).coroutineContext)

    @JvmStatic
    fun <T> t(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    /** launch$default: mask bit 1 leaves the context at its default, bit 2 the start. */
    @JvmStatic
    fun q(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )
}
