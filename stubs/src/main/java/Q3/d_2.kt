/* Stands in for kotlinx.coroutines' Dispatchers.IO under its obfuscated scheduler name (field f). */
package Q3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO
}
