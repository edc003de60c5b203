/*
 * Bundles three unrelated callbacks behind one Function1. The kind fixed at construction decides
 * what the target is cast to and what invoke does. Kind 0 turns a server JSON object into
 * QuarterData, falling back on values already stored in the ApiClient's preferences. Kind 1
 * records a location on a UbicacionService. Every other kind hands a string to an UnlinkDeviceJob
 * for a DeviceSessionViewModel. The caller must pair each kind with the matching target and
 * argument types, because every branch casts both without checking.
 */
package app.api;

import app.alerts.FirefighterRecord;
import app.alerts.LinkedStation;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import ar.com.tornera.apdf.ubicacion.UbicacionService;

import app.device.DeviceSessionViewModel;
import app.device.UnlinkDeviceJob;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import android.content.SharedPreferences;

public final class CallbackAdapter implements Function1 {

    /**
     * Selects the branch of invoke: 0, 1, or any other value for the unlink branch. If it does not
     * match the type of target, the cast in that branch throws a ClassCastException.
     */
    public final int kind;
    /**
     * Must be an ApiClient for kind 0, a UbicacionService for kind 1, and a DeviceSessionViewModel
     * for any other kind.
     */
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                JSONObject obj = (JSONObject) p0;
                Intrinsics.checkNotNullParameter(obj, "json");
                final ApiClient apiClient = (ApiClient) target;
                // The stored cuartel_id is only a fallback. An id_unico in the JSON wins, and if
                // neither exists the id is empty. For example, a reply without id_unico and a
                // stored 12 gives 12.
                String storedCuartelId = apiClient.preferences.prefs.getString("cuartel_id", null);
                String idUnico = obj.optString("id_unico", storedCuartelId == null ? "" : storedCuartelId);
                Intrinsics.checkNotNullExpressionValue(idUnico, "optString(...)");
                String numeroCuartel = obj.optString("numero_cuartel", "");
                Intrinsics.checkNotNullExpressionValue(numeroCuartel, "optString(...)");
                String nombreCuartel = obj.optString("nombre", "");
                Intrinsics.checkNotNullExpressionValue(nombreCuartel, "optString(...)");
                // The security SMS prefix falls back to the plain prefijo_sms key, and then to an
                // empty string.
                String prefijoSms = obj.optString("prefijo_sms_seguridad", obj.optString("prefijo_sms", ""));
                Intrinsics.checkNotNullExpressionValue(prefijoSms, "optString(...)");
                String regional = obj.optString("regional", "");
                Intrinsics.checkNotNullExpressionValue(regional, "optString(...)");
                String federacion = obj.optString("federacion", "");
                Intrinsics.checkNotNullExpressionValue(federacion, "optString(...)");
                String provincia = obj.optString("provincia", "");
                Intrinsics.checkNotNullExpressionValue(provincia, "optString(...)");
                LinkedStation linkedStation = new LinkedStation(idUnico, numeroCuartel, nombreCuartel, prefijoSms, regional, federacion, provincia);
                // The firefighter part is optional: without a bombero object the record stays null
                // and only the station is returned.
                JSONObject bombero = obj.optJSONObject("bombero");
                FirefighterRecord firefighterRecord = null;
                if (bombero != null) {
                    SharedPreferences prefs = apiClient.preferences.prefs;
                    String storedLegajo = prefs.getString("legajo", "");
                    // Legajo, apellido and nombre keep the locally stored values when the server
                    // omits them, so a partial reply does not blank out the profile.
                    String legajo = bombero.optString("legajo", storedLegajo == null ? "" : storedLegajo);
                    Intrinsics.checkNotNullExpressionValue(legajo, "optString(...)");
                    String storedApellido = prefs.getString("apellido", "");
                    String apellido = bombero.optString("apellido", storedApellido == null ? "" : storedApellido);
                    Intrinsics.checkNotNullExpressionValue(apellido, "optString(...)");
                    String storedNombre = prefs.getString("nombre", "");
                    String nombre = bombero.optString("nombre", storedNombre == null ? "" : storedNombre);
                    Intrinsics.checkNotNullExpressionValue(nombre, "optString(...)");
                    String grupoSanguineoTexto = bombero.optString("grupo_sanguineo", "");
                    Intrinsics.checkNotNullExpressionValue(grupoSanguineoTexto, "optString(...)");
                    // Blood group and both emergency-contact fields become null when blank or
                    // missing. Allergies and medical conditions stay as empty strings instead.
                    String grupoSanguineo = StringsKt.isBlank(grupoSanguineoTexto) ? null : grupoSanguineoTexto;
                    String alergias = bombero.optString("alergias_medicamentos", "");
                    Intrinsics.checkNotNullExpressionValue(alergias, "optString(...)");
                    String condicionesMedicas = bombero.optString("condiciones_medicas", "");
                    Intrinsics.checkNotNullExpressionValue(condicionesMedicas, "optString(...)");
                    String contactoNombreTexto = bombero.optString("contacto_emergencia_nombre", "");
                    Intrinsics.checkNotNullExpressionValue(contactoNombreTexto, "optString(...)");
                    String contactoNombre = StringsKt.isBlank(contactoNombreTexto) ? null : contactoNombreTexto;
                    String contactoTelefonoTexto = bombero.optString("contacto_emergencia_telefono", "");
                    Intrinsics.checkNotNullExpressionValue(contactoTelefonoTexto, "optString(...)");
                    String contactoTelefono = StringsKt.isBlank(contactoTelefonoTexto) ? null : contactoTelefonoTexto;
                    firefighterRecord = new FirefighterRecord(legajo, apellido, nombre, grupoSanguineo, alergias, condicionesMedicas, contactoNombre, contactoTelefono);
                }
                return new QuarterData(linkedStation, firefighterRecord);
            case 1:
                Location lastLocation = (Location) p0;
                // A null location leaves the previously saved lastLocation unchanged; either way
                // invoke returns Unit.
                if (lastLocation != null) {
                    ((UbicacionService) target).lastLocation = lastLocation;
                } else {
                    int defaultId = UbicacionService.DEFAULT_ID;
                }
                return unit;
            default:
                String it = (String) p0;
                DeviceSessionViewModel deviceSessionViewModel = (DeviceSessionViewModel) target;
                // The string argument and the view model build an UnlinkDeviceJob, which is passed
                // to BuildersKt.launch together with the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deviceSessionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlinkDeviceJob(deviceSessionViewModel, it, null));
                return unit;
        }

    }
}
