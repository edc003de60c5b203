/*
 * Single-argument callback whose variant picks one of three separate actions, each returning
 * Unit.INSTANCE. Variant 0 handles the location-sharing switch. Variant 1 removes a pending l0_2 from
 * the receiver's f. Any other variant forwards the argument's e to the receiver's d.
 */
package app.weather;

import E.c0_2;

import J3.l0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareToggleHandler implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public ShareToggleHandler(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj must be a Boolean. Switching on does not call the view model here. The
                // receiver is used only when switching off.
                boolean checked = (Boolean) obj;
                // Switching on only raises the flag; switching off disables sharing right away
                if (checked) {
                    ((c0_2) this.argument).setValue(Boolean.TRUE);
                } else {
                    ((ReportViewModel) this.receiver).setLocationSharing(false);
                }
                return Unit.INSTANCE;
            case 1:
                // The Throwable is never read, so every cause leads to the same removeCallbacks
                // call.
                Throwable cause = (Throwable) obj;
                ((K3.c_2) this.receiver).f.removeCallbacks((l0_2) this.argument);
                return Unit.INSTANCE;
            default:
                // failure is not read either. The argument's e goes to the receiver's d whatever
                // the Throwable was.
                Throwable failure = (Throwable) obj;
                Object value = ((R3.b_2) this.argument).e;
                ((R3.c_2) this.receiver).d(value);
                return Unit.INSTANCE;
        }
    }
}
