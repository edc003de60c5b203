/*
 * Stands in for kotlinx.coroutines' StateFlowImpl under an invented name: a MutableStateFlow
 * (the one it wraps, handed on to) with updateState(expected, new), where a null expected value
 * sets the value unconditionally.
 */
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class StateCell<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun updateState(expected: Any?, newValue: T): Boolean {
        if (expected == null) {
            flow.value = newValue
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return flow.compareAndSet(expected as T, newValue)
    }
}
