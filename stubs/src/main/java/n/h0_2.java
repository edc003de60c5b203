/*
 * Stands in for the Kotlin compiler's data-class hashCode outline for a String under its
 * obfuscated name: (hash + text.hashCode()) * factor.
 */
package n;

public final class h0_2 {
    private h0_2() {}

    public static int a(int hash, int factor, String text) { return hashing.HashCombiner.combine(hash, factor, text); }
}
