/*
 * When invoked, passes a fixed pair of permission names to launcher.x0. Kind 0 sends the two SMS
 * permissions, and every other kind sends fine and coarse location. Each call builds a new array,
 * so repeated invocations share nothing.
 */
package onboarding.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Requests the SMS permissions (kind 0) or the location permissions.
 */
public final class PermissionRequester
        implements Function0 {

    public final int kind;
    public final d.e_2 launcher;

    public PermissionRequester(
            d.e_2 launcher,
            int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Receiving and sending are asked for in one call, not as two separate requests.
                String[] permissions = new String[] {
                    "android.permission.RECEIVE_SMS",
                    "android.permission.SEND_SMS"};
                launcher.x0(permissions);
                return Unit.INSTANCE;
            }
            default: {
                String[] permissions = new String[] {
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"};
                launcher.x0(permissions);
                return Unit.INSTANCE;
            }
        }
    }
}
