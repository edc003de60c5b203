/*
 * Stands in for kotlinx.coroutines' MutableStateFlow(value) under an invented name.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object StateCells {
    @JvmStatic
    fun <T> of(value: T): StateCell<T> = StateCell(MutableStateFlow(value))
}
