/*
 * Stands in for androidx.room.CoroutinesRoom: a DAO's suspend member runs its Callable on the IO
 * dispatcher and resumes its caller with the result.
 */
package l1

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> execute(callable: Callable<R>): R = withContext(Dispatchers.IO) { callable.call() }
}
