/*
 * Stands in for Material3's OutlinedTextField (String value) under its obfuscated name.
 * Arguments 0-22: value, onValueChange, modifier, enabled, readOnly, textStyle, label,
 * placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
 * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * interactionSource, shape, colors; then composer, three $changed words and $default, whose bit i
 * leaves argument i at its default.
 */
package B;

import kotlin.jvm.functions.Function1;

public final class Z_2 {
    private Z_2() {}

    public static void a(String value, Function1 onValueChange, Q.o_2 modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, v.S_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, E.o_2 composer, int changed, int changed1, int changed2, int defaults) {
        compose.Widgets.textField(composer, value, onValueChange,
                (defaults & (1 << 2)) != 0 ? Q.l_2.a : modifier,
                (defaults & (1 << 3)) != 0 || enabled,
                (defaults & (1 << 4)) == 0 && readOnly,
                (defaults & (1 << 6)) != 0 ? null : label,
                (defaults & (1 << 7)) != 0 ? null : placeholder,
                (defaults & (1 << 12)) != 0 ? null : supportingText,
                (defaults & (1 << 13)) == 0 && isError,
                (defaults & (1 << 15)) != 0 || keyboardOptions == null ? 0 : keyboardOptions.keyboardType,
                (defaults & (1 << 17)) == 0 && singleLine);
    }
}
