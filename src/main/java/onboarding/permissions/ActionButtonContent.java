/*
 * Supplies the text for a button's content slot. Kind 0 writes "Listo, terminar" and every other
 * kind writes a skip label that says location is optional. ButtonContents wraps the two shared
 * instances. invoke receives the button receiver, the o_2 composer and a changed-flags number.
 */
package onboarding.permissions;

import kotlin.jvm.internal.Intrinsics;

import B.B0_2;

import E.o_2;

import kotlin.Unit;

import r.G_2;
import kotlin.jvm.functions.Function3;

/**
 * Label of the finish button (kind 0) or the skip button (any other kind).
 */
public final class ActionButtonContent
        implements Function3 {

    public static final ActionButtonContent DONE_BUTTON =
            new ActionButtonContent(0);
    public static final ActionButtonContent SKIP_BUTTON =
            new ActionButtonContent(1);
    /**
     * Chooses the branch in invoke; any value other than 0 gives the skip label, so a kind of 5 acts
     * like SKIP_BUTTON.
     */
    public final int kind;

    public ActionButtonContent(
            int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(
            Object $this$Button,
            Object composer,
            Object $changed) {
        switch (kind) {
            case 0: {
                G_2 $receiver = (G_2) $this$Button;
                o_2 $composer_0 = (o_2) composer;
                int $changed_0 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($receiver, "$this$Button");
                // The label is written unless the flags masked with 0x11 equal 16 and y() returns
                // true, in which case L() is called instead. For example, $changed 16 gives 16 &
                // 0x11 = 16, so y() decides, while 17 gives 17 and the label is always written.
                if ((($changed_0 & 0x11) != 16) || !$composer_0.y()) {
                    B0_2.b("Listo, terminar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_0, 6, 0, 131070);
                } else {
                    $composer_0.L();
                }
                return Unit.INSTANCE;
            }
            default: {
                G_2 $receiver = (G_2) $this$Button;
                o_2 $composer_0 = (o_2) composer;
                int $changed_0 = ((Number) $changed).intValue();
                // Uses the same flag test as the finish branch, with the receiver named
                // "$this$TextButton"; both branches return Unit.INSTANCE.
                Intrinsics.checkNotNullParameter($receiver, "$this$TextButton");
                if ((($changed_0 & 0x11) != 16) || !$composer_0.y()) {
                    B0_2.b("Saltar por ahora (la ubicación es opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_0, 6, 0, 131070);
                } else {
                    $composer_0.L();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
