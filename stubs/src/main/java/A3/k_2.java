/*
 * Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name: each member hands on to
 * the real Kotlin runtime.
 */
package A3;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {}

    /** areEqual */
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** checkNotNullParameter */
    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    /** throwUninitializedPropertyAccessException */
    public static void h(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
