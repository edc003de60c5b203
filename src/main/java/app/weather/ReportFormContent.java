/*
 * Builds the send button of the wind report form through invoke(). The button is disabled while the
 * report state says sending. Its click action is a cached ReportSendAction. Its label comes from
 * ReportButtonContent case 0, which reads the same state.
 */
package app.weather;

import B.k0_2;

import E.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportFormContent implements Function2 {
    public final c0_2 reportDirection;
    public final ReportViewModel reportViewModel;
    public final c0_2 reportSending;
    public final c0_2 reportSent;
    public final c0_2 observationReport;
    public final c0_2 proximityReport;
    public final c0_2 movementReport;

    public ReportFormContent(c0_2 mutableStateRef, c0_2 mutableStateRef2, c0_2 mutableStateRef3, c0_2 mutableStateRef4, c0_2 mutableStateRef5, c0_2 mutableStateRef6, ReportViewModel reportViewModel) {
        this.reportDirection = mutableStateRef;
        this.reportViewModel = reportViewModel;
        this.reportSending = mutableStateRef2;
        this.reportSent = mutableStateRef3;
        this.observationReport = mutableStateRef4;
        this.proximityReport = mutableStateRef5;
        this.movementReport = mutableStateRef6;
    }

    @Override
    public final Object invoke(Object $this$InfoCard, Object it) {
        E.o_2 composer = (E.o_2) $this$InfoCard;
        if ((((Number) it).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            c0_2 reportDirection = this.reportDirection;
            boolean enabled = !((WindReportState) reportDirection.getValue()).enviando;
            composer.Q(2096522149);
            boolean stateChanged = composer.f(reportDirection);
            ReportViewModel reportViewModel = this.reportViewModel;
            boolean invalid = stateChanged | composer.h(reportViewModel);
            Object onClick = composer.H();
            // Recreate the click action only when its inputs changed
            if (invalid || onClick == E.k_2.a) {
                // Argument order matters here. This object's reportDirection holds the
                // WindReportState and fills the action's first slot, which the action reads as the
                // report state. reportSending fills the slot the action resets to FALSE on close.
                // reportSent fills the slot the action reads as direction text.
                onClick = new ReportSendAction(this.reportDirection, this.reportSending, this.reportSent, this.observationReport,
                        this.proximityReport, this.movementReport, reportViewModel);
                composer.Z(onClick);
            }
            Function0 action = (Function0) onClick;
            composer.q(false);
            // The label is built with case 0 and the same state holder, so the text and the
            // enabled flag both follow one WindReportState.
            k0_2.e(action, null, enabled, null, null, null, null, null, null,
                    M.f_2.b(1812775076, new ReportButtonContent(reportDirection, 0), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
