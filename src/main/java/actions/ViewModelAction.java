/*
 * A click that calls the home view model; kind 2 is the forecast card's "Actualizar", which
 * refreshes the forecast from the server.
 */
package actions;

import app.weather.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final ReportViewModel viewModel;

    public ViewModelAction(int kind, ReportViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            viewModel.refreshForecast();
        }
        return Unit.INSTANCE;
    }
}
