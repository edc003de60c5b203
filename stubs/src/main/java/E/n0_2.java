/*
 * Stands in for Compose runtime's PersistentCompositionLocalMap under its obfuscated name, what
 * E.o_2.m() returns; the stand-in provides no locals, so it is one empty map.
 */
package E;

public final class n0_2 {
    public static final n0_2 a = new n0_2();

    private n0_2() {}
}
