/*
 * Stands in for Compose runtime's top-level helpers under their obfuscated name: N is
 * Updater.set (apply a value to the node being built), Q is updateChangedFlags, G is
 * mutableStateOf(value, policy), A is derivedStateOf(calculation) (recomputed on every read: the
 * stand-in tracks no reads).
 */
package E;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {}

    /** Updater.set: hands value to the setter for the current node. */
    public static void N(o_2 composer, Object value, p0.d_2 setter) { composer.applyToNode(value, setter); }

    /** updateChangedFlags: the stand-in never skips, so the flags pass through. */
    public static int Q(int flags) { return flags; }

    /** mutableStateOf(value, policy) */
    public static j0_2 G(Object value, Object policy) { return compose.ComposerUpdater.createState(value, (W_2) policy); }

    /** derivedStateOf(calculation) */
    public static F_2<Object> A(Function0 calculation) { return calculation::invoke; }
}
