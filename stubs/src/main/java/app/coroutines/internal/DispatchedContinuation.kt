/*
 * Stands in for kotlinx.coroutines' internal DispatchedContinuation as the first commit's
 * app/coroutines/DispatchedTask.kt reads it: h the continuation it resumes, j its count of thread
 * context elements (or the one element).
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation

class DispatchedContinuation<T>(@JvmField val h: Continuation<T>) : Continuation<T> by h {
    @JvmField
    var j: Any? = 0
}
