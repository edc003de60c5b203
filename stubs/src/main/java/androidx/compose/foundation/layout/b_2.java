/*
 * Stands in for Compose foundation's padding modifiers under their obfuscated name: e is
 * padding(all), f is padding(horizontal, vertical); values in dp.
 */
package androidx.compose.foundation.layout;

import compose.PaddingElement;

public final class b_2 {
    private b_2() {}

    public static Q.o_2 e(Q.o_2 modifier, float all) { return modifier.e(new PaddingElement(all, all, all, all)); }

    public static Q.o_2 f(Q.o_2 modifier, float horizontal, float vertical) { return modifier.e(new PaddingElement(horizontal, vertical, horizontal, vertical)); }
}
