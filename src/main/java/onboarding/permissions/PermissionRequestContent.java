/*
 * Calls PermissionRequestScreen.PermissionItem again with the title, subtitle, granted flag and
 * action captured at construction, so the item can be redrawn from only a composer. The force
 * argument is unboxed and then ignored.
 */
package onboarding.permissions;

import E.o_2;

import kotlin.Unit;

import screens.PermissionRequestScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the permission item with the captured arguments.
 */
public final class PermissionRequestContent
        implements Function2 {

    public final String title;
    public final String subtitle;
    public final boolean granted;
    public final Function0 onAction;
    public final int diffParams;

    public PermissionRequestContent(
            String str,
            String str2,
            boolean z,
            Function0 function0,
            int i) {
        title = str;
        subtitle = str2;
        granted = z;
        onAction = function0;
        diffParams = i;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object force) {
        o_2 $composer_0 = (o_2) composer;
        ((Integer) force).intValue();
        // Bit 0 is always set before E.d_2.Q is applied; for example, diffParams 6 becomes 7.
        int $changed =
                E.d_2.Q(diffParams | 1);
        PermissionRequestScreen.PermissionItem(title, subtitle, granted, onAction, $composer_0, $changed);
        return Unit.INSTANCE;
    }
}
