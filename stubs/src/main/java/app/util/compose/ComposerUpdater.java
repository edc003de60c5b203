/*
 * Stands in for Compose runtime helpers under the names TypedHolder uses: runtimeError =
 * composeRuntimeError, createState = mutableStateOf(value, policy).
 */
package app.util.compose;

public final class ComposerUpdater {
    private ComposerUpdater() {}

    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    public static SettableResult createState(Object value, ResultDefaults policy) {
        return new SettableResult(value);
    }
}
