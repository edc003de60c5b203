/*
 * Stands in for kotlinx.coroutines' StateFlowImpl under its obfuscated name: flow.StateCell,
 * with h = updateState.
 */
package M3

import flow.StateCell
import kotlinx.coroutines.flow.MutableStateFlow

class F_2<T>(flow: MutableStateFlow<T>) : StateCell<T>(flow) {
    fun h(expected: Any?, newValue: T): Boolean = updateState(expected, newValue)
}
