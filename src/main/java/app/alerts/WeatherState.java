/*
 * Pairs an optional extended forecast with a raw ArrayList of alerts; equality and hashing cover
 * both.
 */
package app.alerts;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Estado meteorológico: pronóstico y alertas.
 */
public final class WeatherState {

    /** pronostico (puede ser null). */
    public final ExtendedForecast forecast;
    /** alertas */
    public final ArrayList alerts;

    public WeatherState(ExtendedForecast forecast, ArrayList alerts) {
        this.forecast = forecast;
        this.alerts = alerts;
    }

    /**
     * forecast may be null and goes through Objects.equals. alerts is compared directly, so it
     * must be non-null, and it matches only when the same elements appear in the same order.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherState)) return false;
        WeatherState o = (WeatherState) other;
        return Objects.equals(forecast, o.forecast) && alerts.equals(o.alerts);
    }

    /**
     * A null forecast contributes 0 before the alerts hash is folded in.
     */
    @Override public int hashCode() {
        int result = forecast == null ? 0 : forecast.hashCode();
        result = 31 * result + alerts.hashCode();
        return result;
    }

    @Override public String toString() {
        return "EstadoMeteo(pronostico=" + forecast + ", alertas=" + alerts + ")";
    }
}
