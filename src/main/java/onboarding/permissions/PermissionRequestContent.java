/*
 * Calls PermissionRequestScreen.PermissionItem again with the title, subtitle, granted flag and
 * action captured at construction, so the item can be redrawn from only a composer. The force
 * argument is unboxed and then ignored.
 */
package onboarding.permissions;

import E.o_2;

import kotlin.Unit;

import screens.PermissionRequestScreen;

/**
 * Recomposes the permission item with the captured arguments.
 */
public final class PermissionRequestContent
        implements z3.e_2 {

    public final String title;
    public final String subtitle;
    public final boolean granted;
    public final z3.a onAction;
    public final int diffParams;

    public PermissionRequestContent(
            String str,
            String str2,
            boolean z,
            z3.a function0,
            int i) {
        title = str;
        subtitle = str2;
        granted = z;
        onAction = function0;
        diffParams = i;
    }

    @Override
    public final Object e(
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
