/*
 * Stands in for R8's unboxed-enum helper: an unboxed enum value is its ordinal plus one.
 */
package app.util.math;

public final class Prefix {
    private Prefix() {}

    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }
}
