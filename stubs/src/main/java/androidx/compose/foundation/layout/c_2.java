/*
 * Stands in for Compose foundation's size modifiers under their obfuscated name: b is size(dp),
 * f is width(dp), i is Modifier.width(dp) (R8's one-argument form); values in dp.
 */
package androidx.compose.foundation.layout;

import compose.SizeElement;

public final class c_2 {
    private c_2() {}

    public static Q.o_2 b(Q.o_2 modifier, float size) { return modifier.e(new SizeElement(size, size)); }

    public static Q.o_2 f(Q.o_2 modifier, float width) { return modifier.e(new SizeElement(width, Float.NaN)); }

    public static Q.o_2 i(float width) { return f(Q.l_2.a, width); }
}
