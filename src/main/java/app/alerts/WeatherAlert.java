/*
 * Immutable record of one weather alert stored for a station. Besides the alert content, it holds
 * the station id, an explicit source of type WeatherAlertSource and a registration timestamp. All ten
 * fields take part in equals, hashCode and toString. As a result, the same alert registered twice
 * at different times yields two distinct values.
 */
package app.alerts;

import java.util.Objects;

/**
 * Alerta meteorológica registrada para un cuartel.
 */
public final class WeatherAlert {

    /** id */
    public final String alertId;
    /** cuartel_id */
    public final String stationId;
    /** tipo */
    public final AlertType alertType;
    /** severidad */
    public final Severity severity;
    /** titulo */
    public final String title;
    /** mensaje */
    public final String message;
    /** fuente */
    public final WeatherAlertSource source;
    /** vigente_desde */
    public final String validFrom;
    /** vigente_hasta */
    public final String validUntil;
    /** registrada_en */
    public final String registeredAt;

    public WeatherAlert(
            String alertId,
            String stationId,
            AlertType alertType,
            Severity severity,
            String title,
            String message,
            WeatherAlertSource source,
            String validFrom,
            String validUntil,
            String registeredAt
    ) {
        // No checks or copies: the constructor stores each argument as given.
        this.alertId = alertId;
        this.stationId = stationId;
        this.alertType = alertType;
        this.severity = severity;
        this.title = title;
        this.message = message;
        this.source = source;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.registeredAt = registeredAt;
    }

    /**
     * alertType, severity and source are enums and compare with ==. The remaining fields use
     * Objects.equals, which treats two nulls as equal.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherAlert)) return false;
        WeatherAlert o = (WeatherAlert) other;
        return Objects.equals(alertId, o.alertId)
                && Objects.equals(stationId, o.stationId)
                && alertType == o.alertType
                && severity == o.severity
                && Objects.equals(title, o.title)
                && Objects.equals(message, o.message)
                && source == o.source
                && Objects.equals(validFrom, o.validFrom)
                && Objects.equals(validUntil, o.validUntil)
                && Objects.equals(registeredAt, o.registeredAt);
    }

    /**
     * Each field's hash is folded as 31 * result + h in declaration order. For two fields hashing
     * to 2 and 3, the partial result is 31 * 2 + 3 = 65, while swapped values give 31 * 3 + 2 =
     * 95, so moving a value between fields changes the hash. A null field hashes to 0.
     */
    @Override public int hashCode() {
        int result = Objects.hashCode(alertId);
        result = 31 * result + Objects.hashCode(stationId);
        result = 31 * result + Objects.hashCode(alertType);
        result = 31 * result + Objects.hashCode(severity);
        result = 31 * result + Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(message);
        result = 31 * result + Objects.hashCode(source);
        result = 31 * result + Objects.hashCode(validFrom);
        result = 31 * result + Objects.hashCode(validUntil);
        result = 31 * result + Objects.hashCode(registeredAt);
        return result;
    }

    /**
     * Uses the Spanish keys, with id first and registrada_en last.
     */
    @Override public String toString() {
        return "AlertaMeteorologica(id=" + alertId + ", cuartel_id=" + stationId + ", tipo=" + alertType
                + ", severidad=" + severity + ", titulo=" + title + ", mensaje=" + message
                + ", fuente=" + source + ", vigente_desde=" + validFrom + ", vigente_hasta=" + validUntil
                + ", registrada_en=" + registeredAt + ")";
    }
}
