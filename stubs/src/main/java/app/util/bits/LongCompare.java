/*
 * Stands in for Compose's TextUnitType.equals-impl0.
 */
package app.util.bits;

public final class LongCompare {
    private LongCompare() {}

    public static boolean same(long first, long second) {
        return first == second;
    }
}
