/*
 * Stands in for Compose foundation's columnMeasurePolicy under its obfuscated name.
 */
package r;

public final class q_2 {
    private q_2() {}

    public static s_2 a(f_2 verticalArrangement, Q.e_2 horizontalAlignment, E.o_2 composer, int changed) { return new s_2(verticalArrangement, horizontalAlignment); }
}
