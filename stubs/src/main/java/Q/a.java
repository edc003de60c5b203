/*
 * Stands in for Compose UI's ComposedModifier helpers under their obfuscated name: b is
 * Modifier.composed(factory), d is materializeModifier(composer, modifier).
 */
package Q;

import kotlin.jvm.functions.Function3;

public abstract class a {
    public static o_2 b(o_2 modifier, Function3 factory) { return modifier.e(new compose.ComposedModifier(factory)); }

    public static o_2 d(E.o_2 composer, o_2 modifier) { return compose.ModifierChain.materialize(composer, modifier); }
}
