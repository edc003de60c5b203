/*
 * Stands in for Compose foundation's ClickableElement (Modifier.clickable): the renderer makes
 * the view call onClick while enabled.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements Q.o_2 {
    public final q.j_2 interactionSource;
    public final n.Y_2 indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final w0.e_2 role;
    public final Function0 onClick;

    public ClickableElement(q.j_2 interactionSource, n.Y_2 indication, boolean enabled, String onClickLabel, w0.e_2 role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
