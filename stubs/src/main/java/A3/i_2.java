/*
 * Stands in for three Kotlin/Compose compiler outlines under their obfuscated name: d is a
 * data-class hashCode step for a Boolean, k finishes a data-class toString, q sets a layout
 * node's compound key hash (Compose's Updater.set outline).
 */
package A3;

public final class i_2 {
    private i_2() {}

    /** (hash + Boolean.hashCode(value)) * factor */
    public static int d(int hash, int factor, boolean value) { return (hash + Boolean.hashCode(value)) * factor; }

    /** builder.append(value).append(suffix).toString() */
    public static String k(StringBuilder builder, String value, String suffix) { return runtime.ToStringHelper.finish(builder, value, suffix); }

    /** Sets the compound key hash on the current node (the stand-in keeps no hash in its slots). */
    public static void q(int hash, E.o_2 composer, int value, p0.d_2 setter) { composer.applyToNode(value, setter); }
}
