/*
 * Holds a field report of wind direction, speed, an optional gust and a short note, and rejects
 * out-of-range values on construction. Equality and hashing cover all four fields, and toString
 * prints a constant alerta_id of null ahead of them.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;
import runtime.ToStringHelper;

public class FieldReport {
    public final double direccionGrados;
    public final double velocidadKmh;
    public final Double rafagaKmh;
    public final String observacion;

    /**
     * All fields are assigned before the checks run, but any failed check throws, so no instance
     * with an out-of-range value is returned.
     */
    public FieldReport(double direccionGrados, double velocidadKmh, Double rafagaKmh, String observacion) {
        Intrinsics.checkNotNullParameter(observacion, "observacion");
        this.direccionGrados = direccionGrados;
        this.velocidadKmh = velocidadKmh;
        this.rafagaKmh = rafagaKmh;
        this.observacion = observacion;
        // The bounds are inclusive: 0 and 360 both pass, while 360.5 throws. NaN fails every
        // comparison, so a NaN direction or speed is rejected too.
        if (!(0.0d <= direccionGrados && direccionGrados <= 360.0d)) {
            throw new IllegalArgumentException("direccion_grados debe estar entre 0 y 360 (contrato ReporteDeCampoSchema)");
        }
        if (!(0.0d <= velocidadKmh && velocidadKmh <= 300.0d)) {
            throw new IllegalArgumentException("velocidad_kmh debe estar entre 0 y 300 (contrato ReporteDeCampoSchema)");
        }
        // A null gust skips this check; a present one must lie in 0..400, so 400.0 passes and
        // 401.0 throws.
        if (rafagaKmh != null && !(rafagaKmh.doubleValue() >= 0.0d && rafagaKmh.doubleValue() <= 400.0d)) {
            throw new IllegalArgumentException("rafaga_kmh debe estar entre 0 y 400 (contrato ReporteDeCampoSchema)");
        }
        // String.length counts UTF-16 units, so a note of 200 units passes and 201 throws, even
        // when some characters are surrogate pairs.
        if (observacion.length() > 200) {
            throw new IllegalArgumentException("observacion admite como m\u00e1ximo 200 caracteres (contrato ReporteDeCampoSchema)");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldReport)) {
            return false;
        }
        FieldReport report = (FieldReport) other;
        report.getClass();
        return Intrinsics.areEqual((Object) null, (Object) null)
                && Double.compare(this.direccionGrados, report.direccionGrados) == 0 && Double.compare(this.velocidadKmh, report.velocidadKmh) == 0
                && Intrinsics.areEqual(this.rafagaKmh, report.rafagaKmh) && Intrinsics.areEqual(this.observacion, report.observacion);
    }

    @Override
    public int hashCode() {
        // Mixes direction, speed, gust (0 when null) and note in that order with multiplier 31,
        // the same fields equals compares.
        int v0 = (Double.hashCode(this.direccionGrados) * 31
                + Double.hashCode(this.velocidadKmh)) * 31;
        Double d = this.rafagaKmh;
        return this.observacion.hashCode() + ((v0 + (d == null ? 0 : d.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReporteDeCampo(alerta_id=null, direccion_grados=");
        sb.append(this.direccionGrados);
        sb.append(", velocidad_kmh=");
        sb.append(this.velocidadKmh);
        sb.append(", rafaga_kmh=");
        sb.append(this.rafagaKmh);
        sb.append(", observacion=");
        return ToStringHelper.finish(sb, this.observacion, ")");
    }
}
