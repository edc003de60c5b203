/*
 * Wraps a modifier with background or click handling by chaining new elements through e. For
 * clicks, b picks one of three forms: a Y_2 indication or a null one goes straight into
 * ClickableElement. Any other indication is applied separately through d_2.a, or through the
 * composed b_2 when there is no interaction source.
 */
package androidx.compose.foundation;

import Q.l_2;
import Q.o_2;

import X.L_2;

import n.T_2;
import n.Y_2;

import q.j_2;
import kotlin.jvm.functions.Function0;

public abstract class a {

    public static final o_2 a(o_2 modifier, long color, L_2 brush) {
        return modifier.e(new BackgroundElement(color, brush));
    }

    public static final o_2 b(o_2 modifier,
            j_2 interactionSource, T_2 indication,
            boolean enabled, String onClickLabel, w0.e_2 role, Function0 onClick) {
        o_2 result;
        if (indication instanceof Y_2) {
            result = new ClickableElement(interactionSource, (Y_2) indication,
                    enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            result = new ClickableElement(interactionSource, null, enabled, onClickLabel, role,
                    onClick);
        } else {
            l_2 companion = l_2.a;
            if (interactionSource != null) {
                // The indication and the ClickableElement get the same caller-supplied source, so
                // press interactions reach the indication.
                result = d_2.a(companion, interactionSource, indication).e(
                        new ClickableElement(interactionSource, null, enabled, onClickLabel,
                                role, onClick));
            } else {
                // Without a source, one is remembered inside a composed modifier.
                result = Q.a.b(companion,
                        new b_2(indication, enabled, onClickLabel, role, onClick));
            }
        }
        return modifier.e(result);
    }
}
