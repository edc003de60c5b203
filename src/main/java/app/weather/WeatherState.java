/*
 * Immutable snapshot with a loading flag, an optional extended forecast, an alert list and a
 * failure flag. equals and hashCode compare all four fields by value.
 */
package app.weather;

import app.alerts.ExtendedForecast;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WeatherState {

    public final boolean cargando;

    /**
     * May be null. The forecast card then shows its placeholder and the central source text.
     */
    public final ExtendedForecast pronostico;

    /**
     * Must be non-null, because hashCode calls alertas.hashCode() without a check.
     */
    public final List alertas;

    public final boolean huboFalla;

    public WeatherState(boolean cargando, ExtendedForecast pronostico, List alertas, boolean huboFalla) {
        Intrinsics.checkNotNullParameter(alertas, "alertas");
        this.cargando = cargando;
        this.pronostico = pronostico;
        this.alertas = alertas;
        this.huboFalla = huboFalla;
    }

    /**
     * Keeps pronostico and alertas from weatherState and replaces only the two flags. For example,
     * withStatus(s, true, false) marks loading and clears an earlier failure while keeping the
     * same forecast.
     */
    public static WeatherState withStatus(WeatherState weatherState, boolean cargando, boolean huboFalla) {
        ExtendedForecast extendedForecast = weatherState.pronostico;
        List list = weatherState.alertas;
        weatherState.getClass();
        Intrinsics.checkNotNullParameter(list, "alertas");
        return new WeatherState(cargando, extendedForecast, list, huboFalla);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherState)) {
            return false;
        }
        WeatherState estadoDeMeteo = (WeatherState) obj;
        return this.cargando == estadoDeMeteo.cargando && Intrinsics.areEqual(this.pronostico, estadoDeMeteo.pronostico) && Intrinsics.areEqual(this.alertas, estadoDeMeteo.alertas) && this.huboFalla == estadoDeMeteo.huboFalla;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.cargando) * 31;
        ExtendedForecast extendedForecast = this.pronostico;
        // A null forecast contributes 0. The fields are folded in declaration order with
        // multiplier 31.
        int withForecast = (result + (extendedForecast == null ? 0 : extendedForecast.hashCode())) * 31;
        int withAlerts = (this.alertas.hashCode() + withForecast) * 31;
        return Boolean.hashCode(this.huboFalla) + withAlerts;
    }

    @Override
    public final String toString() {
        // The label reads EstadoDeMeteo rather than the class name, so log output carries that
        // prefix.
        return "EstadoDeMeteo(cargando=" + this.cargando + ", pronostico=" + this.pronostico + ", alertas=" + this.alertas + ", huboFalla=" + this.huboFalla + ")";
    }

    // Bits of mask mark which arguments fall back to their defaults
    public WeatherState(ExtendedForecast extendedForecast, ArrayList arrayList, int mask) {
        // cargando and huboFalla are always false here. Bit 2 drops the forecast to null and bit 4
        // replaces the list with CollectionsKt.emptyList(), so with mask 6 both arguments are ignored.
        this(false, (mask & 2) != 0 ? null : extendedForecast, (mask & 4) != 0 ? CollectionsKt.emptyList() : arrayList, false);
    }
}
