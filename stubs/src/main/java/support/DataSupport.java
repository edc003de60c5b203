/*
 * Stands in for the Kotlin compiler's data-class hashCode outline for a Boolean under an invented
 * name; hands on to A3.i_2.d, the same outline under its obfuscated name.
 */
package support;

public final class DataSupport {
    private DataSupport() {}

    /** (hash + Boolean.hashCode(value)) * factor */
    public static int combine(int hash, int factor, boolean value) { return A3.i_2.d(hash, factor, value); }
}
