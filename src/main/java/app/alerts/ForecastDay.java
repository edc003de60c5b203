/*
 * Immutable snapshot of one forecast day: a date string, temperature, rain and wind figures as
 * doubles, an optional gust, an integer weather code and a description. The class does no unit
 * conversion or range checking. For example, a minTemp above maxTemp is stored unchanged. Equality
 * compares every field, using Double.compare for the primitives so that it agrees with hashCode.
 */
package app.alerts;

import java.util.Objects;

/**
 * Un día del pronóstico extendido.
 */
public final class ForecastDay {

    /** fecha */
    public final String date;
    /** temperatura mínima (°C) */
    public final double minTemp;
    /** temperatura máxima (°C) */
    public final double maxTemp;
    /** probabilidad de lluvia */
    public final double rainProbability;
    /** lluvia (mm) */
    public final double rainMm;
    /** viento máximo (km/h) */
    public final double maxWindSpeed;
    /** dirección del viento (grados) */
    public final double windDirection;
    /** ráfaga máxima (km/h), puede ser null */
    public final Double maxGust;
    /** código de clima */
    public final int weatherCode;
    /** descripcion */
    public final String description;

    public ForecastDay(
            String date,
            double minTemp,
            double maxTemp,
            double rainProbability,
            double rainMm,
            double maxWindSpeed,
            double windDirection,
            Double maxGust,
            int weatherCode,
            String description
    ) {
        // All ten values are kept as passed, with maxGust possibly null.
        this.date = date;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.rainProbability = rainProbability;
        this.rainMm = rainMm;
        this.maxWindSpeed = maxWindSpeed;
        this.windDirection = windDirection;
        this.maxGust = maxGust;
        this.weatherCode = weatherCode;
        this.description = description;
    }

    /**
     * Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
     * keeps equals in step with Double.hashCode. maxGust is boxed, so Objects.equals lets two
     * missing gusts match.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForecastDay)) return false;
        ForecastDay o = (ForecastDay) other;
        return Objects.equals(date, o.date)
                && Double.compare(minTemp, o.minTemp) == 0
                && Double.compare(maxTemp, o.maxTemp) == 0
                && Double.compare(rainProbability, o.rainProbability) == 0
                && Double.compare(rainMm, o.rainMm) == 0
                && Double.compare(maxWindSpeed, o.maxWindSpeed) == 0
                && Double.compare(windDirection, o.windDirection) == 0
                && Objects.equals(maxGust, o.maxGust)
                && weatherCode == o.weatherCode
                && Objects.equals(description, o.description);
    }

    /**
     * Combines the hashes as 31 * result + h. A null maxGust adds 0, and weatherCode enters
     * through Integer.hashCode, which is the code itself: a code of 3 adds 3 after the multiply.
     */
    @Override public int hashCode() {
        int result = date.hashCode();
        result = 31 * result + Double.hashCode(minTemp);
        result = 31 * result + Double.hashCode(maxTemp);
        result = 31 * result + Double.hashCode(rainProbability);
        result = 31 * result + Double.hashCode(rainMm);
        result = 31 * result + Double.hashCode(maxWindSpeed);
        result = 31 * result + Double.hashCode(windDirection);
        result = 31 * result + (maxGust == null ? 0 : maxGust.hashCode());
        result = 31 * result + Integer.hashCode(weatherCode);
        result = 31 * result + description.hashCode();
        return result;
    }

    /**
     * Keys name the units, such as temp_min_c and viento_vel_kmh_max.
     */
    @Override public String toString() {
        return "DiaDePronostico(fecha=" + date + ", temp_min_c=" + minTemp + ", temp_max_c=" + maxTemp
                + ", prob_lluvia=" + rainProbability + ", lluvia_mm=" + rainMm
                + ", viento_vel_kmh_max=" + maxWindSpeed + ", viento_dir_grados=" + windDirection
                + ", rafaga_kmh_max=" + maxGust + ", codigo_clima=" + weatherCode
                + ", descripcion=" + description + ")";
    }
}
