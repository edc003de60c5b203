/*
 * Stands in for the Kotlin compiler's data-class hashCode outline: (hash + text.hashCode()) * factor,
 * where a null text hashes to 0 as Kotlin hashes a nullable field.
 */
package hashing;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }
}
