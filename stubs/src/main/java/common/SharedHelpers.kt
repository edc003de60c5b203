/* Stands in for kotlin.coroutines.CoroutineContext.plus under an invented name: the same as h0.c_2.e0. */
package common

import kotlin.coroutines.CoroutineContext

object SharedHelpers {
    @JvmStatic
    fun combineContext(first: CoroutineContext, second: CoroutineContext): CoroutineContext = h0.c_2.e0(first, second)
}
