/*
 * Stands in for kotlin.text.StringsKt under an invented name.
 */
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    /** trim */
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
