/*
 * Stands in for androidx.lifecycle's ViewModelKt under its obfuscated name: g = viewModelScope,
 * handed on to the real extension.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object J_2 {
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
