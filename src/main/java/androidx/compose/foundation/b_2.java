/*
 * Builds, inside composition, the clickable modifier for an indication that needs an interaction
 * source when the caller gave none. The three-argument invoke runs inside a group opened by Q and
 * closed by q(false). It remembers one j_2 in the composer slot and passes it to both d_2.a and
 * ClickableElement, so both see the same interactions.
 */
package androidx.compose.foundation;

import kotlin.jvm.internal.Lambda;

import E.k_2;

import Q.o_2;

import n.T_2;

import q.j_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class b_2 extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final T_2 e;
    public final boolean f;
    public final String g;
    public final w0.e_2 h;
    public final Function0 i;

    public b_2(T_2 indication, boolean enabled, String onClickLabel, w0.e_2 role,
            Function0 onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = onClickLabel;
        this.h = role;
        this.i = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        E.o_2 composer0 = (E.o_2) composer;
        ((Number) changed).intValue();
        composer0.Q(-1525724089);
        Object rememberedValue = composer0.H();
        // k_2.a marks an empty slot, and only then is a new source created and stored with Z, so
        // recompositions reuse the first one.
        if (rememberedValue == k_2.a) {
            rememberedValue = new j_2();
            composer0.Z(rememberedValue);
        }
        j_2 interactionSource = (j_2) rememberedValue;
        o_2 indicated = d_2.a(Q.l_2.a, interactionSource, e);
        boolean enabled = this.f;
        Function0 onClick = this.i;
        String onClickLabel = this.g;
        w0.e_2 role = this.h;
        o_2 result = indicated.e(new ClickableElement(interactionSource, null, enabled,
                onClickLabel, role, onClick));
        composer0.q(false);
        return result;
    }
}
