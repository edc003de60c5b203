/*
 * Immutable record of one alert and the state of the reply to it, with value equality over all
 * fifteen fields. The constructor rejects null for ten fields and leaves alertaId,
 * numeroRemitenteSms, etaMinutos, canalRespuesta and respondidaEn optional. equals, hashCode and
 * toString all accept null in exactly those five. equals and hashCode cover the same fields, so
 * equal instances hash alike and can be used as set members or map keys.
 */
package app.alerts6;

import hashing.Hashes;

import java.util.Objects;

/*
 * Representación local de una alerta y del estado de su respuesta.
 */
public final class AlertEntity {
    /**
     * Required: the constructor throws NullPointerException with the message codigo_alerta when it
     * is missing. hashCode depends on this, because it calls hashCode on this field directly.
     */
    public final String codigoAlerta;

    /**
     * May be null. equals treats two nulls as equal, and hashCode adds 0 for a null here.
     */
    public final String alertaId;

    public final String prioridad;

    public final String tipoSiniestro;

    public final String direccionUbicacion;

    public final String referencia;

    public final String requerimientoOperativo;

    /*
     * Prefijo del SMS de origen.
     */
    public final String prefijoSms;

    /*
     * Canal por el que se recibió la alerta.
     */
    public final String canalRecepcion;

    /*
     * Número del celular que envió la alerta.
     */
    public final String numeroRemitenteSms;

    /**
     * Kept as the string supplied; nothing in this class parses or orders the timestamp.
     */
    public final String recibidaEn;

    public final String estadoRespuesta;

    /**
     * Boxed so that null, meaning no estimate, stays distinct from an estimate of 0 minutes.
     */
    public final Integer etaMinutos;

    public final String canalRespuesta;

    public final String respondidaEn;

    /**
     * Parameters arrive in field order. All null checks run before any field is assigned, so a
     * missing required value throws and no instance is returned. The message names the parameter,
     * for example "prioridad".
     */
    public AlertEntity(String codigo_alerta, String alertaId, String prioridad, String tipo_siniestro, String direccion_ubicacion, String referencia, String requerimiento_operativo, String prefijo_sms, String canal_recepcion, String numeroRemitenteSms, String recibida_en, String estado_respuesta, Integer etaMinutos, String canalRespuesta, String respondidaEn) {
        Objects.requireNonNull(codigo_alerta, "codigo_alerta");
        Objects.requireNonNull(prioridad, "prioridad");
        Objects.requireNonNull(tipo_siniestro, "tipo_siniestro");
        Objects.requireNonNull(direccion_ubicacion, "direccion_ubicacion");
        Objects.requireNonNull(referencia, "referencia");
        Objects.requireNonNull(requerimiento_operativo, "requerimiento_operativo");
        Objects.requireNonNull(prefijo_sms, "prefijo_sms");
        Objects.requireNonNull(canal_recepcion, "canal_recepcion");
        Objects.requireNonNull(recibida_en, "recibida_en");
        Objects.requireNonNull(estado_respuesta, "estado_respuesta");
        this.codigoAlerta = codigo_alerta;
        this.alertaId = alertaId;
        this.prioridad = prioridad;
        this.tipoSiniestro = tipo_siniestro;
        this.direccionUbicacion = direccion_ubicacion;
        this.referencia = referencia;
        this.requerimientoOperativo = requerimiento_operativo;
        this.prefijoSms = prefijo_sms;
        this.canalRecepcion = canal_recepcion;
        this.numeroRemitenteSms = numeroRemitenteSms;
        this.recibidaEn = recibida_en;
        this.estadoRespuesta = estado_respuesta;
        this.etaMinutos = etaMinutos;
        this.canalRespuesta = canalRespuesta;
        this.respondidaEn = respondidaEn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make the comparison asymmetric.
        if (!(o instanceof AlertEntity)) return false;
        AlertEntity other = (AlertEntity) o;
        String codigoAlerta = other.codigoAlerta;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Objects.equals counts two nulls as equal.
        if (!Objects.equals(this.codigoAlerta, codigoAlerta)) return false;
        if (!Objects.equals(alertaId, other.alertaId)) return false;
        if (!Objects.equals(prioridad, other.prioridad)) return false;
        if (!Objects.equals(tipoSiniestro, other.tipoSiniestro)) return false;
        if (!Objects.equals(direccionUbicacion, other.direccionUbicacion)) return false;
        if (!Objects.equals(referencia, other.referencia)) return false;
        if (!Objects.equals(requerimientoOperativo, other.requerimientoOperativo)) return false;
        if (!Objects.equals(prefijoSms, other.prefijoSms)) return false;
        if (!Objects.equals(canalRecepcion, other.canalRecepcion)) return false;
        if (!Objects.equals(numeroRemitenteSms, other.numeroRemitenteSms)) return false;
        if (!Objects.equals(recibidaEn, other.recibidaEn)) return false;
        if (!Objects.equals(estadoRespuesta, other.estadoRespuesta)) return false;
        if (!Objects.equals(etaMinutos, other.etaMinutos)) return false;
        if (!Objects.equals(canalRespuesta, other.canalRespuesta)) return false;
        if (!Objects.equals(respondidaEn, other.respondidaEn)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31: each step adds a field's hash and multiplies by 31,
        // and the last field is added without the multiply. For example, if codigoAlerta hashes to
        // 1 and alertaId is null, the hash is 31 after this line and (31 + 0) * 31 = 961 after the
        // next.
        int hash = codigoAlerta.hashCode() * 31;
        hash = (hash + (alertaId == null ? 0 : alertaId.hashCode())) * 31;
        // Required fields go through Hashes.combine with the same multiplier 31. The nullable ones
        // are written out inline and contribute 0 when null.
        hash = Hashes.combine(hash, 31, prioridad);
        hash = Hashes.combine(hash, 31, tipoSiniestro);
        hash = Hashes.combine(hash, 31, direccionUbicacion);
        hash = Hashes.combine(hash, 31, referencia);
        hash = Hashes.combine(hash, 31, requerimientoOperativo);
        hash = Hashes.combine(hash, 31, prefijoSms);
        hash = Hashes.combine(hash, 31, canalRecepcion);
        hash = (hash + (numeroRemitenteSms == null ? 0 : numeroRemitenteSms.hashCode())) * 31;
        hash = Hashes.combine(hash, 31, recibidaEn);
        hash = Hashes.combine(hash, 31, estadoRespuesta);
        hash = (hash + (etaMinutos == null ? 0 : etaMinutos.hashCode())) * 31;
        hash = (hash + (canalRespuesta == null ? 0 : canalRespuesta.hashCode())) * 31;
        return hash + (respondidaEn == null ? 0 : respondidaEn.hashCode());
    }

    @Override
    public final String toString() {
        // Builds a single-line form with snake_case labels in field order. Null fields print as
        // "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append("AlertaEntity(");
        sb.append("codigo_alerta=");
        sb.append(this.codigoAlerta);
        sb.append(", ");
        sb.append("alerta_id=");
        sb.append(this.alertaId);
        sb.append(", ");
        sb.append("prioridad=");
        sb.append(this.prioridad);
        sb.append(", ");
        sb.append("tipo_siniestro=");
        sb.append(this.tipoSiniestro);
        sb.append(", ");
        sb.append("direccion_ubicacion=");
        sb.append(this.direccionUbicacion);
        sb.append(", ");
        sb.append("referencia=");
        sb.append(this.referencia);
        sb.append(", ");
        sb.append("requerimiento_operativo=");
        sb.append(this.requerimientoOperativo);
        sb.append(", ");
        sb.append("prefijo_sms=");
        sb.append(this.prefijoSms);
        sb.append(", ");
        sb.append("canal_recepcion=");
        sb.append(this.canalRecepcion);
        sb.append(", ");
        sb.append("numero_remitente_sms=");
        sb.append(this.numeroRemitenteSms);
        sb.append(", ");
        sb.append("recibida_en=");
        sb.append(this.recibidaEn);
        sb.append(", ");
        sb.append("estado_respuesta=");
        sb.append(this.estadoRespuesta);
        sb.append(", ");
        sb.append("eta_minutos=");
        sb.append(this.etaMinutos);
        sb.append(", ");
        sb.append("canal_respuesta=");
        sb.append(this.canalRespuesta);
        sb.append(", ");
        sb.append("respondida_en=");
        sb.append(this.respondidaEn);
        sb.append(")");
        return sb.toString();
    }
}
