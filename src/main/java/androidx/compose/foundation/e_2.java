/*
 * Composed factory for a vertical scroll modifier. Inside a composer group it chains scroll
 * semantics, B_2.b, the overscroll effect's own modifier, scrollable gesture handling and finally
 * ScrollingLayoutElement, all driven by the same w0_2 state. The overscroll effect is remembered
 * per context and factory, or is the fixed g0_2.f when no factory is provided. Either way the same
 * effect object goes into both the modifier chain and the gesture call.
 */
package androidx.compose.foundation;

import kotlin.jvm.internal.Lambda;

import Q.o_2;

import android.content.Context;

import meteo.AlertMeteoMapper;

import n.B_2;
import n.g0_2;
import n.i0_2;
import n.j0_2;
import n.k0_2;
import n.m_2;
import n.w0_2;

import p.N_2;

import q.j_2;

import q0.Q_2;

import kotlin.jvm.functions.Function3;

public final class e_2 extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final w0_2 e;
    public final boolean f;
    public final AlertMeteoMapper g;
    public final boolean h;

    public e_2(w0_2 state, boolean reverseScrolling,
            AlertMeteoMapper flingBehavior, boolean enabled) {
        super(3);
        this.e = state;
        this.f = reverseScrolling;
        this.g = flingBehavior;
        this.h = enabled;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        E.o_2 composer0 = (E.o_2) composer;
        ((Number) changed).intValue();
        composer0.Q(1478351300);
        w0_2 state = this.e;
        boolean reverseScrolling = this.f;
        AlertMeteoMapper flingBehavior = this.g;
        boolean enabled = this.h;
        o_2 mod = new ScrollSemanticsElement(state, reverseScrolling, flingBehavior, enabled);
        N_2 orientation = N_2.Vertical;
        // Gesture handling reuses the interaction source held by the state instead of creating its
        // own.
        j_2 interactionSource = state.c;

        Context context = (Context) composer0.k(Q_2.b);
        i0_2 overscrollFactory = (i0_2) composer0.k(j0_2.a);
        k0_2 overscrollEffect;
        if (overscrollFactory != null) {
            composer0.Q(1586021609);
            boolean changedContext = composer0.f(context);
            boolean changedFactory = composer0.f(overscrollFactory);
            Object rememberedValue = composer0.H();
            // The effect is rebuilt when the composer reports a new context or factory, or on
            // first composition when the slot still holds the k_2.a marker.
            if (changedContext || changedFactory
                    || rememberedValue == E.k_2.a) {
                rememberedValue = new m_2(context, overscrollFactory);
                composer0.Z(rememberedValue);
            }
            overscrollEffect = (m_2) rememberedValue;
            composer0.q(false);
        } else {
            // An empty group keeps this branch's group structure matched with the other branch.
            composer0.Q(1586120933);
            composer0.q(false);
            overscrollEffect = g0_2.f;
        }
        o_2 result = mod.e(B_2.b).e(overscrollEffect.c());
        K0.k_2 density = (K0.k_2) composer0.k(q0.i0_2.l);

        // The gesture call receives the negation of reverseScrolling, while the layout element
        // gets the flag unchanged.
        o_2 scrollable = androidx.compose.foundation.gestures.a.b(result,
                state, orientation, overscrollEffect, enabled, !reverseScrolling, flingBehavior,
                interactionSource, null).e(new ScrollingLayoutElement(state, reverseScrolling));
        composer0.q(false);
        return scrollable;
    }
}
