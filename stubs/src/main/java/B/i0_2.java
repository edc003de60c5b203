/*
 * Stands in for Material3's CircularProgressIndicator under its obfuscated name: modifier,
 * color, strokeWidth, trackColor, strokeCap, composer, $changed, $default (bit 0: modifier).
 */
package B;

public final class i0_2 {
    private i0_2() {}

    public static void a(Q.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, E.o_2 composer, int changed, int defaults) {
        compose.Widgets.progress(composer, (defaults & 1) != 0 ? Q.l_2.a : modifier);
    }
}
