/*
 * Stand in for kotlinx.coroutines' Job machinery under obfuscated names, as the first commit's
 * app/coroutines/DispatchedTask.kt and JobNode.kt use it: t_2 is Job itself; W_2 Job as a node's
 * parent, e0_2 JobSupport (d its state updater), G_2 DisposableHandle (a = dispose), S_2
 * Incomplete (b = isActive, d = its node list), g0_2 NodeList, o_2 CompletedExceptionally (a = its
 * cause), y_2 CoroutinesInternalError. The app's jobs are kotlinx.coroutines' own; none goes
 * through these.
 */
package J3

import app.coroutines.internal.LockFreeLinkedListNode
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.Job

typealias t_2 = Job

interface W_2

abstract class e0_2 : W_2 {
    @Volatile
    @JvmField
    var _state: Any? = null

    companion object {
        @JvmField
        val d: AtomicReferenceFieldUpdater<e0_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(e0_2::class.java, Any::class.java, "_state")
    }
}

interface G_2 {
    fun a()
}

interface S_2 {
    fun b(): Boolean

    fun d(): g0_2?
}

class g0_2 : LockFreeLinkedListNode()

open class o_2(@JvmField val a: Throwable)

class y_2(message: String, cause: Throwable) : Error(message, cause)
