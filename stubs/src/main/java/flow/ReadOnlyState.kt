/*
 * Stands in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow()) under an invented name.
 */
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState<T>(flow: StateFlow<T>) : StateFlow<T> by flow
