/*
 * Stands in for Compose runtime's Composer.Companion under its obfuscated name: a is Empty, what
 * rememberedValue() (E.o_2.H) returns for a slot nothing was remembered in yet.
 */
package E;

public final class k_2 {
    private k_2() {}

    public static final W_2 a = new W_2(3);
}
