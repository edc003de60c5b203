/*
 * Stands in for Material3's LocalTypography under its obfuscated name.
 */
package B;

public final class I0_2 {
    private I0_2() {}

    public static final E.W0_2 a = new E.W0_2((kotlin.jvm.functions.Function0) H0_2::new);
}
