/*
 * Stands in for Compose foundation's composed indication factory (Modifier.indication for an
 * Indication that is no node factory) under its obfuscated name; the stand-in draws no
 * indication, so the modifier is left as it is.
 */
package H0;

import kotlin.jvm.functions.Function3;

public final class b_2 extends kotlin.jvm.internal.Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final Object indication;
    public final int kind;
    public final Object interactionSource;

    public b_2(Object indication, int kind, Object interactionSource) {
        super(3);
        this.indication = indication;
        this.kind = kind;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) { return modifier; }
}
