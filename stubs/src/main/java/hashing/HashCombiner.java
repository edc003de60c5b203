/*
 * Stands in for the Kotlin compiler's data-class hashCode outline: (hash + text.hashCode()) * factor.
 */
package hashing;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
