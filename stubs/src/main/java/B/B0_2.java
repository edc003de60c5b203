/*
 * Stands in for Material3's Text under its obfuscated name. $default (the last argument) marks
 * the arguments left at their defaults: bit 1 modifier, bit 2 color, bit 13 maxLines, bit 16
 * style; the stand-in draws text, modifier, color, maxLines and style.
 */
package B;

public final class B0_2 {
    private B0_2() {}

    public static void b(String text, Q.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, y0.K_2 style, E.o_2 composer, int changed, int changed1, int defaults) {
        compose.Widgets.text(composer, text,
                (defaults & 2) != 0 ? Q.l_2.a : modifier,
                (defaults & 4) != 0 ? X.s_2.g : color,
                (defaults & 0x10000) != 0 ? null : style,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines);
    }
}
