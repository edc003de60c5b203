/*
 * Handler for the link button. It reads the id, legajo and PIN field states and normalizes them
 * into a DeviceBinding. If building the binding throws IllegalArgumentException, it stores an
 * error state and stops. Otherwise it marks the view model's state as loading and launches
 * LinkDeviceJob in the view model's scope with that binding.
 */
package app.device;

import app.alerts.DeviceBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import compose.MutableStateRef;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import java.util.Locale;

public final class LinkSubmitAction implements Function0 {
    public final DeviceSessionViewModel viewModel;
    public final MutableStateRef idState;
    public final MutableStateRef legajoState;
    public final MutableStateRef pinState;

    public LinkSubmitAction(DeviceSessionViewModel deviceSessionViewModel, MutableStateRef mutableStateRef, MutableStateRef mutableStateRef2, MutableStateRef mutableStateRef3) {
        this.viewModel = deviceSessionViewModel;
        this.idState = mutableStateRef;
        this.legajoState = mutableStateRef2;
        this.pinState = mutableStateRef3;
    }

    @Override
    public final Object invoke() {
        String id = (String) this.idState.getValue();
        String legajo = (String) this.legajoState.getValue();
        String pin = (String) this.pinState.getValue();
        DeviceSessionViewModel vm = this.viewModel;
        MutableStateFlow state = vm.getConfirmationFlow();
        DeviceBinding binding;
        try {
            // Locale.ROOT keeps uppercasing independent of the device language, so the same input
            // always gives the same id and legajo.
            Locale locale = Locale.ROOT;
            String normalizedId = StringsKt.trim(id).toString().toUpperCase(locale);
            String normalizedLegajo = StringsKt.trim(legajo).toString().toUpperCase(locale);
            // The PIN is only trimmed, never case-changed.
            String trimmedPin = StringsKt.trim(pin).toString();
            binding = new DeviceBinding(normalizedId, normalizedLegajo, trimmedPin);
        } catch (IllegalArgumentException e) {
            // Invalid link data: report the error without starting the link
            String message = e.getMessage();
            String error = message == null ? "Datos de vinculación inválidos" : message;
            // Defaults bitfield 5 sets bits 1 and 4, so loading and linked reset to false while
            // the given error text is kept.
            state.setValue(new LinkState(5, error, false, false));
            return Unit.INSTANCE;
        }
        // Bitfield 6 sets bits 2 and 4, so error becomes null and linked false, while loading
        // keeps the true passed in. The state turns to loading before the job starts.
        state.setValue(new LinkState(6, null, true, false));
        // The job gets the validated binding built above, never the raw field text.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkDeviceJob(vm, binding, null));
        return Unit.INSTANCE;
    }
}
