/*
 * Holds a response to an alert: a status plus an ETA in minutes. The ETA is present exactly when
 * the status is EN_CAMINO and must be one of MinuteOptions.intervalsMinutes. The response channel
 * is always Channel.APP.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class AlertResponse {

    public final ResponseStatus estado;
    public final Integer etaMinutos;

    public AlertResponse(ResponseStatus estado, Integer etaMinutos) {
        this.estado = estado;
        this.etaMinutos = etaMinutos;
        boolean esEnCamino = estado == ResponseStatus.EN_CAMINO;
        // Presence must match the status both ways: EN_CAMINO with a null ETA throws, and any
        // other status with an ETA throws.
        if (esEnCamino != (etaMinutos != null)) {
            throw new IllegalArgumentException("eta_minutos es obligatorio s\u00f3lo con EN_CAMINO (contrato RespuestaDeAlertaSchema)");
        }
        // Only reached with a present ETA, which is looked up by value in
        // MinuteOptions.intervalsMinutes.
        if (etaMinutos != null && !MinuteOptions.intervalsMinutes.contains(etaMinutos)) {
            throw new IllegalArgumentException(("eta_minutos debe ser uno de " + MinuteOptions.intervalsMinutes).toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertResponse response)) {
            return false;
        }
        return this.estado == response.estado && Intrinsics.areEqual(this.etaMinutos, response.etaMinutos);
    }

    @Override
    public int hashCode() {
        int hash = this.estado.hashCode() * 31;
        Integer eta = this.etaMinutos;
        // Channel.APP is a constant, so it adds the same term to every hash and never tells two
        // responses apart.
        return Channel.APP.hashCode() + ((hash + (eta == null ? 0 : eta.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RespuestaDeAlerta(estado=");
        builder.append(this.estado);
        builder.append(", eta_minutos=");
        builder.append(this.etaMinutos);
        builder.append(", canal_respuesta=");
        builder.append(Channel.APP);
        builder.append(")");
        return builder.toString();
    }
}
