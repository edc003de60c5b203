/*
 * Draws the share confirmation button. Unless drawing is skipped, it gets a DismissAction of kind
 * 1 through the composer, building a new one when needed, and hands it to k0_2.e as the click
 * action with ComposableSingletons.shareLabelLambda as the label.
 */
package app.weather;

import B.k0_2;
import E.c0_2;
import E.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Botón de confirmación del diálogo para compartir la ubicación. */
public final class WindDialogContent implements Function2 {
    public final ReportViewModel model;
    public final c0_2 state;

    public WindDialogContent(ReportViewModel model, c0_2 state) {
        this.model = model;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same two-bit check as FieldLabels: changed 2 or 6 with composer.y() true draws nothing.
        if ((changed & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            composer.Q(2096385651);
            ReportViewModel model = this.model;
            boolean modelChanged = composer.h(model);
            Object remembered = composer.H();
            // la acción se recrea solo si cambió el modelo
            if (modelChanged || remembered == E.k_2.a) {
                // Kind 1 makes a click clear state and then turn on location sharing in the model.
                remembered = new DismissAction(model, state, 1);
                composer.Z(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.q(false);
            k0_2.e(
                onClick, null, false, null, null, null, null, null,
                null, ComposableSingletons.shareLabelLambda, composer, 805306368, 510
            );
        }
        return Unit.INSTANCE;
    }
}
