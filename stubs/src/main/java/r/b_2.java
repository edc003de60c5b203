/*
 * Stands in for Compose foundation's Spacer(modifier) under its obfuscated name (arguments in
 * R8's order: composer first).
 */
package r;

public final class b_2 {
    private b_2() {}

    public static void a(E.o_2 composer, Q.o_2 modifier) { compose.Widgets.spacer(composer, modifier); }
}
