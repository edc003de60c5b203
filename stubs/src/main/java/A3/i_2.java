/*
 * Stands in for the Kotlin compiler's toString outline under its obfuscated name: append the last
 * value and the closing text, then build the string.
 */
package A3;

import runtime.ToStringHelper;

public final class i_2 {
    private i_2() {}

    public static String k(StringBuilder builder, String value, String suffix) {
        return ToStringHelper.finish(builder, value, suffix);
    }
}
