/*
 * Writes the grant button's text into an outlined button's content slot: "Hecho" once granted and
 * "Conceder" otherwise. It uses the same 0x11/16 test on $changed as the other button labels.
 */
package onboarding.permissions;

import kotlin.jvm.internal.Intrinsics;

import B.B0_2;

import E.o_2;

import kotlin.Unit;

import r.G_2;
import kotlin.jvm.functions.Function3;

/**
 * Label of the grant button.
 */
public final class GrantButtonContent
        implements Function3 {

    public final boolean granted;

    public GrantButtonContent(
            boolean granted) {
        this.granted = granted;
    }

    @Override
    public final Object invoke(
            Object $this$OutlinedButton,
            Object composer,
            Object $changed) {
        G_2 $receiver = (G_2) $this$OutlinedButton;
        o_2 $composer_0 = (o_2) composer;
        int $changed_0 = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($receiver, "$this$OutlinedButton");
        if ((($changed_0 & 0x11) != 16) || !$composer_0.y()) {
            // The first flags argument passed to B0_2.b is 0 here, where ActionButtonContent
            // passes 6.
            B0_2.b(granted ? "Hecho" : "Conceder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_0, 0, 0, 131070);
        } else {
            $composer_0.L();
        }
        return Unit.INSTANCE;
    }
}
