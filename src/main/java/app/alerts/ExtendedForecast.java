/*
 * Immutable forecast for one location: a source of type AlertLevel, latitude, longitude, a raw
 * List of days and an update timestamp string. Equality compares all five fields. So the same days
 * with a different updatedAt count as a different forecast.
 */
package app.alerts;

import java.util.List;
import java.util.Objects;

/**
 * Pronóstico extendido por días, con origen, coordenadas y momento de
 * actualización.
 */
public final class ExtendedForecast {

    /** origen */
    public final AlertLevel source;
    /** latitud */
    public final double latitude;
    /** longitud */
    public final double longitude;
    /** dias (un elemento por día) */
    public final List days;
    /** actualizado_en */
    public final String updatedAt;

    public ExtendedForecast(
            AlertLevel source,
            double latitude,
            double longitude,
            List days,
            String updatedAt
    ) {
        // The days list is stored by reference, without a copy.
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
        this.days = days;
        this.updatedAt = updatedAt;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtendedForecast)) return false;
        ExtendedForecast e = (ExtendedForecast) other;
        // Coordinates use Double.compare, so NaN matches NaN consistently with Double.hashCode.
        // days match only when equal elements appear in the same order, as the List contract
        // requires.
        return source == e.source
                && Double.compare(latitude, e.latitude) == 0
                && Double.compare(longitude, e.longitude) == 0
                && Objects.equals(days, e.days)
                && Objects.equals(updatedAt, e.updatedAt);
    }

    @Override public int hashCode() {
        int result = source.hashCode();
        result = 31 * result + Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + days.hashCode();
        result = 31 * result + updatedAt.hashCode();
        return result;
    }

    @Override public String toString() {
        return "PronosticoExtendido(origen=" + source + ", latitud=" + latitude
                + ", longitud=" + longitude + ", dias=" + days
                + ", actualizado_en=" + updatedAt + ")";
    }
}
