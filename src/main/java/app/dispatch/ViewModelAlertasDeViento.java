/*
 * Holds the state for a single wind alert screen. It is built from an alert id, a severity code
 * and the alert text, and starts with loading, acknowledgement, detail and error all cleared.
 * Writers use mutableState; readers get state, a read-only view over the same cell.
 */
package app.dispatch;

import app.alerts.Severity;

import common.Conversions;

import container.AppContainer;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

public final class ViewModelAlertasDeViento extends ViewModel
{
    public final AppContainer container;
    public final String alertId;
    public final MutableStateFlow<WindState> mutableState;
    public final StateFlow<WindState> state;

    public ViewModelAlertasDeViento(AppContainer container, String alertId, String codigoDeSeveridad, String titulo, String mensaje)
    {
        this.container = container;
        this.alertId = alertId;
        // The code is resolved once here; a null result takes the fallback on the next line
        // instead of being stored.
        Severity parsed = Conversions.severityFromCode(codigoDeSeveridad);
        // Unknown severity codes fall back to MEDIA
        Severity severidad = parsed == null ? Severity.MEDIA : parsed;
        this.mutableState = StateFlowKt.MutableStateFlow(new WindState(severidad, titulo, mensaje, false, false, null, null));
        // Wraps the same flow rather than a copy, so updates through mutableState are visible
        // through state.
        this.state = FlowKt.asStateFlow(this.mutableState);
    }
}
