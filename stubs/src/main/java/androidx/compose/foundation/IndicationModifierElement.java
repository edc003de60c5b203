/*
 * Stands in for Compose foundation's IndicationModifierElement (press ripple); the renderer draws
 * none.
 */
package androidx.compose.foundation;

public final class IndicationModifierElement implements Q.o_2 {
    public final q.j_2 interactionSource;
    public final n.Y_2 indication;

    public IndicationModifierElement(q.j_2 interactionSource, n.Y_2 indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
