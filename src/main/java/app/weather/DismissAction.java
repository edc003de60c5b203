/*
 * Each invocation writes false into state and then makes exactly one model call. Kind 0 and every
 * unlisted kind lead to cancelLocationSharing, and only kind 1 leads to setLocationSharing(true),
 * which is the variant WindDialogContent builds.
 */
package app.weather;

import E.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cierra el diálogo y avisa al modelo: {@code kind} 1 activa el envío de la ubicación,
 * los demás lo cancelan.
 */
public final class DismissAction implements Function0 {
    public final int kind;
    public final ReportViewModel model;
    public final c0_2 state;

    public DismissAction(ReportViewModel model, c0_2 state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // state is always set to false before the model is called, so the flag is already cleared
        // even if the model method throws.
        switch (kind) {
            case 0: {
                state.setValue(false);
                model.cancelLocationSharing();
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(false);
                model.setLocationSharing(true);
                return Unit.INSTANCE;
            }
            default: {
                state.setValue(false);
                model.cancelLocationSharing();
                return Unit.INSTANCE;
            }
        }
    }
}
