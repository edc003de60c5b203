/*
 * Stands in for Compose runtime's snapshot MutableState: the one class behind every state the UI
 * makes (E.c0_2, E.j0_2 and this invented name all point here). Setting a value the policy sees
 * as different asks every live composition to recompose on the main looper.
 */
package compose

open class MutableStateRef<T>(initial: T, private val policy: E.W_2) : E.j0_2<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(newValue) {
            if (!policy.equivalent(current, newValue)) {
                current = newValue
                Composition.invalidateAll()
            }
        }

    override fun toString(): String = "MutableState(value=$current)"
}
