/*
 * Immutable value holding one received weather alert's fields as passed in, with no validation in
 * the constructor. Equality and hashing span all seven fields, so two alerts match only when every
 * field matches, nulls included. The receiving channel is not stored; it appears in hashCode and
 * toString only as a fixed constant.
 */
package app.alerts;

import java.util.Objects;

/**
 * Alerta meteorológica entrante; su canal de recepción es siempre FCM.
 */
public final class IncomingMeteoAlert {

    /** alerta_meteo_id (puede ser null) */
    public final String alertId;
    /** tipo_alerta */
    public final AlertType alertType;
    /** severidad */
    public final Severity severity;
    /** titulo */
    public final String title;
    /** mensaje */
    public final String message;
    /** vigente_desde (puede ser null) */
    public final String validFrom;
    /** vigente_hasta (puede ser null) */
    public final String validUntil;

    public IncomingMeteoAlert(
            String alertId,
            AlertType alertType,
            Severity severity,
            String title,
            String message,
            String validFrom,
            String validUntil
    ) {
        // Arguments are kept by reference, in the same order as the fields.
        this.alertId = alertId;
        this.alertType = alertType;
        this.severity = severity;
        this.title = title;
        this.message = message;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
    }

    /**
     * Enum fields compare by identity. String fields go through Objects.equals, so two null
     * validFrom values count as equal while a null and a non-null one do not.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncomingMeteoAlert)) return false;
        IncomingMeteoAlert o = (IncomingMeteoAlert) other;
        return Objects.equals(alertId, o.alertId)
                && alertType == o.alertType
                && severity == o.severity
                && Objects.equals(title, o.title)
                && Objects.equals(message, o.message)
                && Objects.equals(validFrom, o.validFrom)
                && Objects.equals(validUntil, o.validUntil);
    }

    /**
     * Folds each field's hash as result = 31 * result + h, so field order matters, and a null
     * alertId starts the fold at 0. The final FCM term adds the same value to every instance,
     * which keeps the hash consistent with equals, since equals ignores the channel.
     */
    @Override public int hashCode() {
        int result = alertId == null ? 0 : alertId.hashCode();
        result = 31 * result + alertType.hashCode();
        result = 31 * result + severity.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + (validFrom == null ? 0 : validFrom.hashCode());
        result = 31 * result + (validUntil == null ? 0 : validUntil.hashCode());
        result = 31 * result + AlertSource.FCM.hashCode();
        return result;
    }

    /**
     * Labels use the Spanish field keys and end with the fixed FCM channel.
     */
    @Override public String toString() {
        return "AlertaMeteoEntrante(alerta_meteo_id=" + alertId + ", tipo_alerta=" + alertType
                + ", severidad=" + severity + ", titulo=" + title + ", mensaje=" + message
                + ", vigente_desde=" + validFrom + ", vigente_hasta=" + validUntil
                + ", canal_recepcion=" + AlertSource.FCM + ")";
    }
}
