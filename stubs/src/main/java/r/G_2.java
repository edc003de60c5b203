/*
 * Stands in for Compose foundation's RowScope under its obfuscated name (the receiver of button
 * content; compose.RowScope is the instance); a() is Modifier.weight(1f).
 */
package r;

public interface G_2 {
    static Q.o_2 a() { return Q.l_2.a.e(new compose.WeightElement(1f)); }
}
