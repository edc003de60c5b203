/*
 * Holds the state for a single wind alert screen. It is built from an alert id, a severity code
 * and the alert text, and starts with loading, acknowledgement, detail and error all cleared.
 * Writers use mutableState; readers get state, a read-only view over the same cell.
 */
package app.dispatch;

import app.alerts.Severity;

import common.Conversions;

import container.AppContainer;

import flow.ReadOnlyState;
import flow.StateCell;
import flow.StateCells;

import androidx.lifecycle.ViewModel;

public final class ViewModelAlertasDeViento extends ViewModel
{
    public final AppContainer container;
    public final String alertId;
    public final StateCell<WindState> mutableState;
    public final ReadOnlyState<WindState> state;

    public ViewModelAlertasDeViento(AppContainer container, String alertId, String codigoDeSeveridad, String titulo, String mensaje)
    {
        this.container = container;
        this.alertId = alertId;
        // The code is resolved once here; a null result takes the fallback on the next line
        // instead of being stored.
        Severity parsed = Conversions.severityFromCode(codigoDeSeveridad);
        // Unknown severity codes fall back to MEDIA
        Severity severidad = parsed == null ? Severity.MEDIA : parsed;
        this.mutableState = StateCells.of(new WindState(severidad, titulo, mensaje, false, false, null, null));
        // Wraps the same cell rather than a copy, so updates through mutableState are visible
        // through state.
        this.state = new ReadOnlyState(this.mutableState);
    }
}
