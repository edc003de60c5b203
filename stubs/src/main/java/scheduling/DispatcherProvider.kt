/* Stands in for kotlinx.coroutines.Dispatchers.IO under an invented name: the same as Q3.d_2.f. */
package scheduling

import kotlinx.coroutines.CoroutineDispatcher

object DispatcherProvider {
    @JvmStatic
    val background: CoroutineDispatcher
        get() = Q3.d_2.f
}
