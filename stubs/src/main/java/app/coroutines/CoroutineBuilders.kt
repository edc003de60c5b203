/*
 * Stands in for kotlinx.coroutines' CoroutineScope(context), SupervisorJob() and launch$default
 * under an invented name: the same builders as J3.z_2, which hands them on to kotlinx.coroutines.
 */
package app.coroutines

import J3.z_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineBuilders {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = z_2.a(context)

    @JvmStatic
    fun newJob(): Job = z_2.b()

    /** launch$default: mask bit 1 leaves the context at its default, bit 2 the start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = z_2.q(scope, context, start, block, mask)
}
