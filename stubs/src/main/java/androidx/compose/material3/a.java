/*
 * Stands in for Material3's Switch under its obfuscated name: checked, onCheckedChange,
 * modifier, thumbContent, enabled, colors, interactionSource, composer, $changed. R8 dropped the
 * $default word, so the placeholders (null modifier, false enabled) stand for the defaults.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public abstract class a {
    public static void a(boolean checked, Function1 onCheckedChange, Q.o_2 modifier, Object thumbContent, boolean enabled, Object colors, Object interactionSource, E.o_2 composer, int changed) {
        compose.Widgets.switchControl(composer, checked, onCheckedChange, modifier == null ? Q.l_2.a : modifier, true);
    }
}
