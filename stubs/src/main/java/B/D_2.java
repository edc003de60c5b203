/*
 * Stands in for Material3's LocalColorScheme under its obfuscated name.
 */
package B;

public final class D_2 {
    private D_2() {}

    public static final E.W0_2 a = new E.W0_2((kotlin.jvm.functions.Function0) B_2::new);
}
