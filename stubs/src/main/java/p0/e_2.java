/*
 * Stands in for Compose UI's ComposeUiNode.Companion under its obfuscated name: b Constructor,
 * c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash,
 * working on compose.UiNode.
 */
package p0;

import compose.UiNode;
import kotlin.Unit;

public final class e_2 {
    private e_2() {}

    public static final j_2 b = UiNode::new;
    public static final d_2 c = (node, modifier) -> { ((UiNode) node).setModifier((Q.o_2) modifier); return Unit.INSTANCE; };
    public static final d_2 d = (node, locals) -> Unit.INSTANCE;
    public static final d_2 e = (node, policy) -> { ((UiNode) node).applyPolicy(policy); return Unit.INSTANCE; };
    public static final d_2 f = (node, hash) -> Unit.INSTANCE;
}
