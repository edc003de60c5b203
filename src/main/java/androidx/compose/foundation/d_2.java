/*
 * Attaches an indication to a modifier: null leaves the modifier unchanged, a Y_2 becomes an
 * IndicationModifierElement, and any other kind goes through a composed modifier built from
 * H0.b_2.
 */
package androidx.compose.foundation;

import E.W0_2;

import Q.o_2;

import n.T_2;
import n.V_2;
import n.Y_2;

import q.j_2;

public abstract class d_2 {

    public static final W0_2 a_2 = new W0_2(V_2.f);

    public static final o_2 a(o_2 modifier,
            j_2 interactionSource, T_2 indication) {
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof Y_2) {
            return modifier.e(new IndicationModifierElement(interactionSource,
                    (Y_2) indication));
        }
        return Q.a.b(modifier,
                new H0.b_2(indication, 1, interactionSource));
    }
}
