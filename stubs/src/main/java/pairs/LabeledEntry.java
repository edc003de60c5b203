/*
 * Stands in for kotlin.Pair (built with `to`) under an invented name.
 */
package pairs;

public final class LabeledEntry {
    public final Object first;
    public final Object second;

    public LabeledEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
