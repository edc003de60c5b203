/*
 * Stands in for the Kotlin compiler's data-class hashCode outline under a second name.
 */
package hashing;

public final class Hashes {
    private Hashes() {}

    public static int combine(int hash, int factor, String text) {
        return HashCombiner.combine(hash, factor, text);
    }
}
