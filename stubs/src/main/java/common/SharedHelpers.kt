/* Stands in for kotlin.coroutines.CoroutineContext.plus under an invented name. */
package common

import kotlin.coroutines.CoroutineContext

object SharedHelpers {
    @JvmStatic
    fun combineContext(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
