/* Stands in for the message helper Tink's KeyTypeManager uses: appends the class's name. */
package util;

public final class Messages {
    private Messages() {}

    public static String format(Class<?> type, StringBuilder message) { return message.append(type.getCanonicalName()).toString(); }
}
