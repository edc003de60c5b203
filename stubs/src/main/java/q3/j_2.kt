/* Stands in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name (field d). */
package q3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j_2 {
    @JvmField
    val d: CoroutineContext = EmptyCoroutineContext
}
