/*
 * Holds an alert as received: the alert code, an optional id, a priority Level, an incident
 * Category, address, reference, operational requirement, SMS prefix, the AlertSource it came
 * through and an optional sender number. Only the prefix is checked on construction. equals
 * compares the ten fields in declaration order, strings by value and enums by identity. hashCode
 * mixes the same ten fields in the same order, so equal alerts always hash alike.
 */
package app.alerts;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingAlert {

    public final String codigoAlerta;
    public final String alertaId;
    public final Level prioridad;
    public final Category tipoSiniestro;
    public final String direccionUbicacion;
    public final String referencia;
    public final String requerimientoOperativo;
    public final String prefijoSms;
    public final AlertSource canalRecepcion;
    /**
     * This may be null; it then hashes to 0 and prints as null.
     */
    public final String numeroRemitenteSms;

    public IncomingAlert(
            String codigoAlerta,
            String alertaId,
            Level prioridad,
            Category tipoSiniestro,
            String direccionUbicacion,
            String referencia,
            String requerimientoOperativo,
            String prefijoSms,
            AlertSource canalRecepcion,
            String numeroRemitenteSms) {
        // Only prefijoSms is checked; the nine other arguments, including both enums, are stored
        // as given.
        Intrinsics.checkNotNullParameter(prefijoSms, "prefijo_sms");
        this.codigoAlerta = codigoAlerta;
        this.alertaId = alertaId;
        this.prioridad = prioridad;
        this.tipoSiniestro = tipoSiniestro;
        this.direccionUbicacion = direccionUbicacion;
        this.referencia = referencia;
        this.requerimientoOperativo = requerimientoOperativo;
        this.prefijoSms = prefijoSms;
        this.canalRecepcion = canalRecepcion;
        this.numeroRemitenteSms = numeroRemitenteSms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingAlert)) {
            return false;
        }
        IncomingAlert alert = (IncomingAlert) other;
        String v = alert.codigoAlerta;
        // The && chain stops at the first differing field, so the order of comparisons changes
        // only how much work is done, never the result.
        return Intrinsics.areEqual(this.codigoAlerta, v)
                && Intrinsics.areEqual(this.alertaId, alert.alertaId)
                && this.prioridad == alert.prioridad && this.tipoSiniestro == alert.tipoSiniestro
                && Intrinsics.areEqual(this.direccionUbicacion, alert.direccionUbicacion)
                && Intrinsics.areEqual(this.referencia, alert.referencia)
                && Intrinsics.areEqual(this.requerimientoOperativo, alert.requerimientoOperativo)
                && Intrinsics.areEqual(this.prefijoSms, alert.prefijoSms)
                && this.canalRecepcion == alert.canalRecepcion
                && Intrinsics.areEqual(this.numeroRemitenteSms, alert.numeroRemitenteSms);
    }

    @Override
    public int hashCode() {
        // The hash is built in steps. First the code times 31, plus alertaId (0 if null), times
        // 31, plus priority, times 31, plus type, times 31. Then address, referencia,
        // requerimientoOperativo and prefijoSms are folded in through HashCombiner.combine.
        // Finally channel is added and multiplied by 31, and the sender number (0 if null) is
        // added.
        int vA = this.codigoAlerta.hashCode() * 31;
        String id = this.alertaId;
        int v0 = (((vA + (id == null ? 0 : id.hashCode())) * 31) + this.prioridad.hashCode()) * 31;
        int v1 = HashCombiner.combine((v0 + this.tipoSiniestro.hashCode()) * 31, 31, this.direccionUbicacion);
        int v2 = HashCombiner.combine(v1, 31, this.referencia);
        int v3 = HashCombiner.combine(v2, 31, this.requerimientoOperativo);
        int v4 = HashCombiner.combine(v3, 31, this.prefijoSms);
        int vB = (v4 + this.canalRecepcion.hashCode()) * 31;
        String numero = this.numeroRemitenteSms;
        return vB + (numero != null ? numero.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field is appended directly, so a null alertaId or sender number prints as the text
        // null.
        StringBuilder sb = new StringBuilder("AlertaEntrante(codigo_alerta=");
        sb.append(this.codigoAlerta);
        sb.append(", alerta_id=");
        sb.append(this.alertaId);
        sb.append(", prioridad=");
        sb.append(this.prioridad);
        sb.append(", tipo_siniestro=");
        sb.append(this.tipoSiniestro);
        sb.append(", direccion_ubicacion=");
        sb.append(this.direccionUbicacion);
        sb.append(", referencia=");
        sb.append(this.referencia);
        sb.append(", requerimiento_operativo=");
        sb.append(this.requerimientoOperativo);
        sb.append(", prefijo_sms=");
        sb.append(this.prefijoSms);
        sb.append(", canal_recepcion=");
        sb.append(this.canalRecepcion);
        sb.append(", numero_remitente_sms=");
        sb.append(this.numeroRemitenteSms);
        sb.append(")");
        return sb.toString();
    }
}
