/*
 * Handles a tap on the wind report's send button through invoke(). If the state in reportSending
 * already marks the report sent, it closes the form and resets the view model. Otherwise it reads
 * the four text states, builds a WindReport, and then either publishes an error state or publishes
 * a sending state and starts SendReportJob. Every path returns Unit.INSTANCE.
 */
package app.weather;

import app.model.WindReport;

import E.c0_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class ReportSendAction implements Function0 {
    public final ReportViewModel reportViewModel;
    public final c0_2 reportSending;
    public final c0_2 reportSent;
    public final c0_2 reportDirection;
    public final c0_2 observationReport;
    public final c0_2 proximityReport;
    public final c0_2 movementReport;

    public ReportSendAction(c0_2 reportSending, c0_2 reportSent, c0_2 reportDirection, c0_2 observationReport, c0_2 proximityReport, c0_2 movementReport, ReportViewModel reportViewModel) {
        this.reportViewModel = reportViewModel;
        this.reportSending = reportSending;
        this.reportSent = reportSent;
        this.reportDirection = reportDirection;
        this.observationReport = observationReport;
        this.proximityReport = proximityReport;
        this.movementReport = movementReport;
    }

    @Override
    public final Object invoke() {
        // reportSending must hold a WindReportState and the other four states must hold Strings,
        // or these casts throw ClassCastException.
        boolean sent = ((WindReportState) this.reportSending.getValue()).enviado;
        ReportViewModel reportViewModel = this.reportViewModel;
        if (sent) {
            // Already sent: the button closes the form
            reportSent.setValue(Boolean.FALSE);
            reportViewModel.reset();
        } else {
            String directionText = (String) reportDirection.getValue();
            String speedText = (String) this.observationReport.getValue();
            String gustText = (String) proximityReport.getValue();
            String observation = (String) movementReport.getValue();
            MutableStateFlow uiState = reportViewModel.getWindReportState();
            WindReport report;
            try {
                // Direction and speed are always parsed. The gust is parsed only when StringsKt.isBlank
                // returns false for its text and otherwise stays null. Any
                // IllegalArgumentException raised while building the report lands in the catch, so
                // no report is sent.
                report = new WindReport(ReportViewModel.parseNumber(directionText, "La direcci\u00f3n en grados"),
                        ReportViewModel.parseNumber(speedText, "La velocidad"),
                        StringsKt.isBlank(gustText) ? null : Double.valueOf(ReportViewModel.parseNumber(gustText, "La r\u00e1faga")),
                        StringsKt.trim(observation).toString());
            } catch (IllegalArgumentException e) {
                String message = e.getMessage();
                // A null exception message falls back to a generic prompt, so the form always gets
                // some error text.
                WindReportState failed = new WindReportState(3, message == null ? "Revis\u00e1 los datos del reporte" : message,
                        false, false);
                uiState.setValue(failed);
                return Unit.INSTANCE;
            }
            // The sending state is published before the job starts, so the button label reads
            // Enviando... and the button is disabled before any work begins.
            WindReportState sending = new WindReportState(6, null, true, false);
            uiState.setValue(sending);
            BuildersKt.launch(ViewModelKt.getViewModelScope(reportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendReportJob(reportViewModel, report, null));
        }
        return Unit.INSTANCE;
    }
}
