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
                String sharedPreferences = apiClient.preferences.prefs.getString("cuartel_id", null);
                String sharedPreferences2 = obj.optString("id_unico", sharedPreferences == null ? "" : sharedPreferences);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "optString(...)");
                String sharedPreferences3 = obj.optString("numero_cuartel", "");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "optString(...)");
                String sharedPreferences4 = obj.optString("nombre", "");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "optString(...)");
                // The security SMS prefix falls back to the plain prefijo_sms key, and then to an
                // empty string.
                String sharedPreferences5 = obj.optString("prefijo_sms_seguridad", obj.optString("prefijo_sms", ""));
                Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "optString(...)");
                String sharedPreferences6 = obj.optString("regional", "");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "optString(...)");
                String sharedPreferences7 = obj.optString("federacion", "");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences7, "optString(...)");
                String sharedPreferences8 = obj.optString("provincia", "");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences8, "optString(...)");
                LinkedStation linkedStation = new LinkedStation(sharedPreferences2, sharedPreferences3, sharedPreferences4, sharedPreferences5, sharedPreferences6, sharedPreferences7, sharedPreferences8);
                // The firefighter part is optional: without a bombero object the record stays null
                // and only the station is returned.
                JSONObject optJSONObject = obj.optJSONObject("bombero");
                FirefighterRecord firefighterRecord = null;
                if (optJSONObject != null) {
                    SharedPreferences prefs = apiClient.preferences.prefs;
                    String sharedPreferences9 = prefs.getString("legajo", "");
                    // Legajo, apellido and nombre keep the locally stored values when the server
                    // omits them, so a partial reply does not blank out the profile.
                    String sharedPreferences10 = optJSONObject.optString("legajo", sharedPreferences9 == null ? "" : sharedPreferences9);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences10, "optString(...)");
                    String sharedPreferences11 = prefs.getString("apellido", "");
                    String sharedPreferences12 = optJSONObject.optString("apellido", sharedPreferences11 == null ? "" : sharedPreferences11);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences12, "optString(...)");
                    String sharedPreferences13 = prefs.getString("nombre", "");
                    String sharedPreferences14 = optJSONObject.optString("nombre", sharedPreferences13 == null ? "" : sharedPreferences13);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences14, "optString(...)");
                    String sharedPreferences15 = optJSONObject.optString("grupo_sanguineo", "");
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences15, "optString(...)");
                    // Blood group and both emergency-contact fields become null when blank or
                    // missing. Allergies and medical conditions stay as empty strings instead.
                    String str = StringsKt.isBlank(sharedPreferences15) ? null : sharedPreferences15;
                    String sharedPreferences16 = optJSONObject.optString("alergias_medicamentos", "");
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences16, "optString(...)");
                    String sharedPreferences17 = optJSONObject.optString("condiciones_medicas", "");
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences17, "optString(...)");
                    String sharedPreferences18 = optJSONObject.optString("contacto_emergencia_nombre", "");
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences18, "optString(...)");
                    String str2 = StringsKt.isBlank(sharedPreferences18) ? null : sharedPreferences18;
                    String sharedPreferences19 = optJSONObject.optString("contacto_emergencia_telefono", "");
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences19, "optString(...)");
                    String str3 = StringsKt.isBlank(sharedPreferences19) ? null : sharedPreferences19;
                    firefighterRecord = new FirefighterRecord(sharedPreferences10, sharedPreferences12, sharedPreferences14, str, sharedPreferences16, sharedPreferences17, str2, str3);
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
