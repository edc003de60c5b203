/*
 * Immutable record of one reply sent from the app for an alert, with its ETA, reception channel,
 * creation time and whether it was delivered. The constructor always sets id to 0, so id never
 * tells apart two instances built here, and equality rests on the other six fields. The reply
 * channel is fixed rather than stored: hashCode mixes in a constant for it and toString prints it
 * literally.
 */
package app.alerts6;

import hashing.Hashes;

import java.util.Objects;

/*
 * Respuesta a una alerta enviada desde la app, con su ETA.
 */
public final class ResponseEntity {
    public final long id;

    public final String codigoAlerta;

    public final String estado;

    public final Integer etaMinutos;

    public final String canalRecepcion;

    public final String creadaEn;

    public final boolean entregada;

    /**
     * Only codigo_alerta and creada_en are required; the rest are stored as given.
     */
    public ResponseEntity(String codigo_alerta, String estado, Integer etaMinutos, String canalRecepcion, String creada_en, boolean entregada) {
        Objects.requireNonNull(codigo_alerta, "codigo_alerta");
        Objects.requireNonNull(creada_en, "creada_en");
        this.id = 0L;
        this.codigoAlerta = codigo_alerta;
        this.estado = estado;
        this.etaMinutos = etaMinutos;
        this.canalRecepcion = canalRecepcion;
        this.creadaEn = creada_en;
        this.entregada = entregada;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResponseEntity)) return false;
        ResponseEntity other = (ResponseEntity) o;
        long id = other.id;
        // ids are compared first, as primitives. Every constructed id is 0, so this check passes
        // for any two instances built by the constructor.
        if (this.id != id) return false;
        if (!Objects.equals(codigoAlerta, other.codigoAlerta)) return false;
        if (!Objects.equals(estado, other.estado)) return false;
        if (!Objects.equals(etaMinutos, other.etaMinutos)) return false;
        if (!Objects.equals(canalRecepcion, other.canalRecepcion)) return false;
        if (!Objects.equals(creadaEn, other.creadaEn)) return false;
        // entregada is compared by value, so the same reply before and after delivery is unequal.
        if (entregada != other.entregada) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0, so the hash starts from 0 for every instance built here.
        int hash = Long.hashCode(id) * 31;
        hash = Hashes.combine(hash, 31, codigoAlerta);
        hash = Hashes.combine(hash, 31, estado);
        hash = (hash + (etaMinutos == null ? 0 : etaMinutos.hashCode())) * 31;
        /* canal_respuesta es siempre "APP"; 65025 es su hashCode. */
        hash = (hash + 65025) * 31;
        hash = Hashes.combine(hash, 31, canalRecepcion);
        hash = Hashes.combine(hash, 31, creadaEn);
        // Boolean.hashCode gives 1231 for true and 1237 for false. It is added as the last term,
        // without a multiply.
        return hash + Boolean.hashCode(entregada);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RespuestaEntity(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("codigo_alerta=");
        sb.append(this.codigoAlerta);
        sb.append(", ");
        sb.append("estado=");
        sb.append(this.estado);
        sb.append(", ");
        sb.append("eta_minutos=");
        sb.append(this.etaMinutos);
        sb.append(", ");
        sb.append("canal_respuesta=APP, ");
        sb.append("canal_recepcion=");
        sb.append(this.canalRecepcion);
        sb.append(", ");
        sb.append("creada_en=");
        sb.append(this.creadaEn);
        sb.append(", ");
        sb.append("entregada=");
        sb.append(this.entregada);
        sb.append(")");
        return sb.toString();
    }
}
