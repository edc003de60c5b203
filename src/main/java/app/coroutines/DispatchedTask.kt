/*
 * Runs one resumption of a coroutine as a task. A subclass supplies the delegate and its stored
 * state. run() calls takeState once and turns that state into a success or a failure for the
 * delegate's inner continuation h. Any throwable that escapes goes to handleFatalException.
 */
package app.coroutines

import J3.o_2
import J3.t_2
import J3.y_2
import J3.z_2
import app.coroutines.internal.DispatchedContinuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Q3.i_2(0L, false) {
    public abstract val delegate: Continuation<T>

    public open fun onCancellation(cause: CancellationException?) { }

    public abstract fun takeState(): Any?

    public open fun getSuccessfulResult(state: Any?): Any? = state

    /**
     * Only an o_2 state yields a failure, its field a. Any other state, null included, takes the
     * success path.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? = (state as? o_2)?.a

    @Suppress("UNCHECKED_CAST")
    public final override fun run() {
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.h
            val context = continuation.context
            val countOrElement = O3.a.n(context, delegate.j)

            // When an undispatched completion is returned, it decides whether the thread context is restored here
            val undispatchedResult = if (countOrElement !== O3.a.d) z_2.w(continuation, context, countOrElement) else null
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The job is consulted only on success and only if z_2.p accepts resumeMode. An
                // exceptional state is therefore delivered even when the job is cancelled.
                val job = if (exception == null && z_2.p(resumeMode)) context[t_2.e] else null
                if (job != null && !job.b()) {
                    val cause = job.f()
                    onCancellation(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resume(getSuccessfulResult(state) as T)
                }
            } finally {
                // If countOrElement was O3.a.d, undispatchedResult is null and the restore always
                // runs, even when resuming throws.
                if (undispatchedResult == null || undispatchedResult.j0()) {
                    O3.a.i(context, countOrElement)
                }
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }

    fun handleFatalException(exception: Throwable) {
        z_2.l(y_2("Fatal exception in coroutines machinery for $this. Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception), delegate.context)
    }
}
