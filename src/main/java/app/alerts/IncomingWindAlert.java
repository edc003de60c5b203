/*
 * Holds a wind alert as received: an optional id, a severity, a title, a message, the AlertSource
 * it arrived through and an optional SMS sender number. Title and message are checked in the
 * constructor. Equality covers all six fields, and hashCode mixes them in the same order.
 */
package app.alerts;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingWindAlert {

    public final String alertaVientoId;
    public final Severity severidad;
    public final String titulo;
    public final String mensaje;
    /**
     * An AlertSource constant, compared by identity in equals.
     */
    public final AlertSource canalRecepcion;
    /**
     * This may be null; equals then matches only another null, and hashCode adds 0 for it.
     */
    public final String numeroRemitenteSms;

    public IncomingWindAlert(String alertaVientoId, Severity severidad, String titulo, String mensaje, AlertSource canalRecepcion, String numeroRemitenteSms) {
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.alertaVientoId = alertaVientoId;
        this.severidad = severidad;
        this.titulo = titulo;
        this.mensaje = mensaje;
        this.canalRecepcion = canalRecepcion;
        this.numeroRemitenteSms = numeroRemitenteSms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingWindAlert)) {
            return false;
        }
        IncomingWindAlert alert = (IncomingWindAlert) other;
        String v = alert.alertaVientoId;
        return Intrinsics.areEqual(this.alertaVientoId, v)
                && this.severidad == alert.severidad
                && Intrinsics.areEqual(this.titulo, alert.titulo)
                && Intrinsics.areEqual(this.mensaje, alert.mensaje)
                && this.canalRecepcion == alert.canalRecepcion
                && Intrinsics.areEqual(this.numeroRemitenteSms, alert.numeroRemitenteSms);
    }

    @Override
    public int hashCode() {
        String id = this.alertaVientoId;
        // The hash is the id (0 when null) times 31 plus severity. titulo and mensaje are then
        // folded via HashCombiner.combine, and channel and sender number follow, each step
        // multiplied by 31.
        int v0 = ((id == null ? 0 : id.hashCode()) * 31) + this.severidad.hashCode();
        int v1 = HashCombiner.combine(v0 * 31, 31, this.titulo);
        int combined = HashCombiner.combine(v1, 31, this.mensaje);
        int vA = (combined + this.canalRecepcion.hashCode()) * 31;
        String numero = this.numeroRemitenteSms;
        return vA + (numero != null ? numero.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field, including the last, is appended directly, so a null id or sender number
        // prints as the text null.
        StringBuilder sb = new StringBuilder("AlertaDeVientoEntrante(alerta_viento_id=");
        sb.append(this.alertaVientoId);
        sb.append(", severidad=");
        sb.append(this.severidad);
        sb.append(", titulo=");
        sb.append(this.titulo);
        sb.append(", mensaje=");
        sb.append(this.mensaje);
        sb.append(", canal_recepcion=");
        sb.append(this.canalRecepcion);
        sb.append(", numero_remitente_sms=");
        sb.append(this.numeroRemitenteSms);
        sb.append(")");
        return sb.toString();
    }
}
