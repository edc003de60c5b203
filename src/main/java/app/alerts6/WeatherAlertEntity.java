/*
 * Immutable record of a weather alert received by the app, with value equality and a readable
 * form. Only alertaMeteoId and titulo are checked for null at construction. The reception channel
 * is not a field. hashCode mixes in a fixed constant for it and toString prints it literally, so
 * it is the same for every instance and plays no part in equals.
 */
package app.alerts6;

import hashing.Hashes;

import java.util.Objects;

/*
 * Representación local de una alerta meteorológica recibida en la app.
 */
public final class WeatherAlertEntity {
    public final String alertaMeteoId;

    public final String tipoAlerta;

    public final String severidad;

    public final String titulo;

    public final String mensaje;

    public final String vigenteDesde;

    public final String vigenteHasta;

    public final String recibidaEn;

    /**
     * Only the two required values are checked; the other six are stored as given.
     */
    public WeatherAlertEntity(String alerta_meteo_id, String tipoAlerta, String severidad, String titulo, String mensaje, String vigenteDesde, String vigenteHasta, String recibidaEn) {
        Objects.requireNonNull(alerta_meteo_id, "alerta_meteo_id");
        Objects.requireNonNull(titulo, "titulo");
        this.alertaMeteoId = alerta_meteo_id;
        this.tipoAlerta = tipoAlerta;
        this.severidad = severidad;
        this.titulo = titulo;
        this.mensaje = mensaje;
        this.vigenteDesde = vigenteDesde;
        this.vigenteHasta = vigenteHasta;
        this.recibidaEn = recibidaEn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeatherAlertEntity)) return false;
        WeatherAlertEntity other = (WeatherAlertEntity) o;
        String alertaMeteoId = other.alertaMeteoId;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!Objects.equals(this.alertaMeteoId, alertaMeteoId)) return false;
        if (!Objects.equals(tipoAlerta, other.tipoAlerta)) return false;
        if (!Objects.equals(severidad, other.severidad)) return false;
        if (!Objects.equals(titulo, other.titulo)) return false;
        if (!Objects.equals(mensaje, other.mensaje)) return false;
        if (!Objects.equals(vigenteDesde, other.vigenteDesde)) return false;
        if (!Objects.equals(vigenteHasta, other.vigenteHasta)) return false;
        if (!Objects.equals(recibidaEn, other.recibidaEn)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the required id, which the constructor guarantees is non-null.
        int hash = alertaMeteoId.hashCode() * 31;
        hash = Hashes.combine(hash, 31, tipoAlerta);
        hash = Hashes.combine(hash, 31, severidad);
        hash = Hashes.combine(hash, 31, titulo);
        hash = Hashes.combine(hash, 31, mensaje);
        // The validity bounds and recibidaEn are hashed with an inline null check, contributing 0
        // when absent.
        hash = (hash + (vigenteDesde == null ? 0 : vigenteDesde.hashCode())) * 31;
        hash = (hash + (vigenteHasta == null ? 0 : vigenteHasta.hashCode())) * 31;
        /* canal_recepcion es siempre "FCM"; 69424 es su hashCode. */
        hash = (hash + 69424) * 31;
        // recibidaEn is added last, without a multiply, after the fixed channel term. That term is
        // identical for every instance, so it never separates two alerts.
        return hash + (recibidaEn == null ? 0 : recibidaEn.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlertaMeteoEntity(");
        sb.append("alerta_meteo_id=");
        sb.append(this.alertaMeteoId);
        sb.append(", ");
        sb.append("tipo_alerta=");
        sb.append(this.tipoAlerta);
        sb.append(", ");
        sb.append("severidad=");
        sb.append(this.severidad);
        sb.append(", ");
        sb.append("titulo=");
        sb.append(this.titulo);
        sb.append(", ");
        sb.append("mensaje=");
        sb.append(this.mensaje);
        sb.append(", ");
        sb.append("vigente_desde=");
        sb.append(this.vigenteDesde);
        sb.append(", ");
        sb.append("vigente_hasta=");
        sb.append(this.vigenteHasta);
        sb.append(", ");
        // The channel is printed as a literal between vigente_hasta and recibida_en, the same
        // position where hashCode mixes in its constant.
        sb.append("canal_recepcion=FCM, ");
        sb.append("recibida_en=");
        sb.append(this.recibidaEn);
        sb.append(")");
        return sb.toString();
    }
}
