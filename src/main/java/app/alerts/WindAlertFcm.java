/*
 * Holds a wind alert payload: an optional id, a Severity, three optional numeric readings, and a
 * title and body. Only the title is checked in the constructor. Equality covers all seven fields,
 * and hashCode mixes them in the same order, adding 0 for a missing id or reading.
 */
package app.alerts;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import runtime.ToStringHelper;

public final class WindAlertFcm {

    public final String alertaVientoId;
    public final Severity severidad;
    /**
     * The three Double readings are nullable. A missing reading stays null rather than 0.0, so
     * equality and hashing can tell an absent reading from zero.
     */
    public final Double rotacionGrados;
    public final Double direccionGrados;
    public final Double velocidadKmh;
    public final String titulo;
    public final String cuerpo;

    public WindAlertFcm(
            String alertaVientoId,
            Severity severidad,
            Double rotacionGrados,
            Double direccionGrados,
            Double velocidadKmh,
            String titulo,
            String cuerpo) {
        // Only titulo is checked here, and the readings get no range checks, unlike FieldReport's
        // constructor.
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        this.alertaVientoId = alertaVientoId;
        this.severidad = severidad;
        this.rotacionGrados = rotacionGrados;
        this.direccionGrados = direccionGrados;
        this.velocidadKmh = velocidadKmh;
        this.titulo = titulo;
        this.cuerpo = cuerpo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindAlertFcm)) {
            return false;
        }
        WindAlertFcm fcm = (WindAlertFcm) other;
        String v = fcm.alertaVientoId;
        return Intrinsics.areEqual(this.alertaVientoId, v)
                && this.severidad == fcm.severidad
                && Intrinsics.areEqual(this.rotacionGrados, fcm.rotacionGrados)
                && Intrinsics.areEqual(this.direccionGrados, fcm.direccionGrados)
                && Intrinsics.areEqual(this.velocidadKmh, fcm.velocidadKmh)
                && Intrinsics.areEqual(this.titulo, fcm.titulo)
                && Intrinsics.areEqual(this.cuerpo, fcm.cuerpo);
    }

    @Override
    public int hashCode() {
        String id = this.alertaVientoId;
        // A null id or reading contributes 0 before the next multiply by 31. With all three
        // readings null, the hash depends only on id, severity, title and body.
        int vA = (id == null ? 0 : id.hashCode()) * 31;
        int v0 = (vA + (this.severidad == null ? 0 : this.severidad.hashCode())) * 31;
        Double r = this.rotacionGrados;
        int vB = (v0 + (r == null ? 0 : r.hashCode())) * 31;
        Double d = this.direccionGrados;
        int vC = (vB + (d == null ? 0 : d.hashCode())) * 31;
        Double vel = this.velocidadKmh;
        int hash = vC + (vel != null ? vel.hashCode() : 0);
        // titulo is folded in through HashCombiner.combine, and cuerpo's hash (0 when null) is added last.
        return (this.cuerpo == null ? 0 : this.cuerpo.hashCode()) + HashCombiner.combine(hash * 31, 31, this.titulo);
    }

    @Override
    public String toString() {
        // The label AlertaDeVientoDeFcm and the snake_case names differ from the Java names;
        // ToStringHelper.finish appends cuerpo and the closing parenthesis.
        StringBuilder sb = new StringBuilder("AlertaDeVientoDeFcm(alerta_viento_id=");
        sb.append(this.alertaVientoId);
        sb.append(", severidad=");
        sb.append(this.severidad);
        sb.append(", rotacion_grados=");
        sb.append(this.rotacionGrados);
        sb.append(", direccion_grados=");
        sb.append(this.direccionGrados);
        sb.append(", velocidad_kmh=");
        sb.append(this.velocidadKmh);
        sb.append(", titulo=");
        sb.append(this.titulo);
        sb.append(", cuerpo=");
        return ToStringHelper.finish(sb, this.cuerpo, ")");
    }
}
