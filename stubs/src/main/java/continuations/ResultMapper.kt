/* Stands in for the Void continuation Play services chains after removeLocationUpdates, under an invented name. */
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ResultMapper private constructor() : Continuation<Any?> {
    override fun then(task: Task<Any?>): Any? = null

    companion object {
        @JvmField
        val instance = ResultMapper()
    }
}
