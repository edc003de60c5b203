/*
 * Stands in for Material3's Text under an invented name: the same call as B.B0_2.b.
 */
package widgets;

public final class AppText {
    private AppText() {}

    public static void text(String text, Q.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, y0.K_2 style, compose.ComposeContext composer, int changed, int changed1, int defaults) { B.B0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, (E.o_2) composer, changed, changed1, defaults); }
}
