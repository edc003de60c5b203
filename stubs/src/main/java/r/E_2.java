/*
 * Stands in for Compose foundation's rowMeasurePolicy under its obfuscated name.
 */
package r;

public final class E_2 {
    private E_2() {}

    public static F_2 a(a horizontalArrangement, Q.f_2 verticalAlignment, E.o_2 composer, int changed) { return new F_2(horizontalArrangement, verticalAlignment); }
}
