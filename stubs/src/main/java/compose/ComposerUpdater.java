/*
 * Stands in for Compose runtime's mutableStateOf(value, policy) under an invented name.
 */
package compose;

public final class ComposerUpdater {
    private ComposerUpdater() {}

    public static MutableStateRef<Object> createState(Object value, E.W_2 policy) { return new MutableStateRef<>(value, policy); }
}
