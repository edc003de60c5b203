/* Stands in for kotlinx.coroutines.Dispatchers.IO under an invented name. */
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmStatic
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
