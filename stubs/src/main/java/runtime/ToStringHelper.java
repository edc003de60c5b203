/*
 * Stands in for the Kotlin compiler's toString outline (append the last value and the closing
 * text, then build the string).
 */
package runtime;

public final class ToStringHelper {
    private ToStringHelper() {}

    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
