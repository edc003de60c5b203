/*
 * Stand in for kotlinx.coroutines internals under obfuscated names: a is ThreadContextKt (n
 * updateThreadContext, i restoreThreadContext, d NO_THREAD_ELEMENTS), o_2 the Removed marker of a
 * lock-free list node. Only the first commit's orphan DispatchedTask/JobNode name them; the thread
 * context functions are not stood in.
 */
package O3

import app.coroutines.internal.LockFreeLinkedListNode
import kotlin.coroutines.CoroutineContext

object a {
    @JvmField
    val d: Any = Any()

    @JvmStatic
    fun n(context: CoroutineContext, countOrElement: Any?): Any? = throw UnsupportedOperationException("updateThreadContext")

    @JvmStatic
    fun i(context: CoroutineContext, oldState: Any?): Unit = throw UnsupportedOperationException("restoreThreadContext")
}

class o_2(@JvmField val ref: LockFreeLinkedListNode)
