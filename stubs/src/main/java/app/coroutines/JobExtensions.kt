/*
 * Stand in for kotlinx.coroutines members that the first commit's DispatchedTask.kt and JobNode.kt
 * (this package) call on the merged class J3.z_2 and on J3.t_2 (Job). They are extensions here so
 * that J3/z_2.kt stays as the alert chain wrote it: z_2.p isCancellableMode, z_2.l
 * handleCoroutineException, z_2.i hexAddress, z_2.j JobSupport's empty active state, z_2.w
 * updateUndispatchedCompletion (not stood in); t_2.e Job.Key, b() isActive, f()
 * getCancellationException.
 */
package app.coroutines

import J3.z_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException

/** UndispatchedCoroutine as updateUndispatchedCompletion returns it (j0 = clearThreadContext). */
interface UndispatchedCompletion {
    fun j0(): Boolean
}

fun z_2.p(mode: Int): Boolean = mode == 1 || mode == 2

@OptIn(InternalCoroutinesApi::class)
fun z_2.l(exception: Throwable, context: CoroutineContext) = handleCoroutineException(context, exception)

fun z_2.i(value: Any): String = Integer.toHexString(System.identityHashCode(value))

val z_2.j: Any get() = EmptyActive

private object EmptyActive {
    override fun toString() = "Empty{Active}"
}

fun z_2.w(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? =
    throw UnsupportedOperationException("updateUndispatchedCompletion")

val Job.Key.e: Job.Key get() = this

fun Job.b(): Boolean = isActive

@OptIn(InternalCoroutinesApi::class)
fun Job.f(): CancellationException = getCancellationException()
