/*
 * Stands in for Material3's buttons under their obfuscated name: d is OutlinedButton, e is
 * TextButton. Arguments: onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, interactionSource, content (RowScope content), composer, $changed, $default.
 * $default bit 1 leaves the modifier, bit 2 enabled (true) at their defaults.
 */
package B;

import compose.ButtonVariant;
import kotlin.jvm.functions.Function0;

public final class k0_2 {
    private k0_2() {}

    public static void d(Function0 onClick, Q.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, E.o_2 composer, int changed, int defaults) {
        compose.Widgets.button(composer, ButtonVariant.OUTLINED, onClick, (defaults & 2) != 0 ? Q.l_2.a : modifier, (defaults & 4) != 0 || enabled, content);
    }

    public static void e(Function0 onClick, Q.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, E.o_2 composer, int changed, int defaults) {
        compose.Widgets.button(composer, ButtonVariant.TEXT, onClick, (defaults & 2) != 0 ? Q.l_2.a : modifier, (defaults & 4) != 0 || enabled, content);
    }
}
