/*
 * Stands in for Compose's MutableState: a value that can be set later.
 */
package app.util.compose;

public final class SettableResult implements InitResult {
    public volatile Object value;

    public SettableResult(Object value) {
        this.value = value;
    }
}
