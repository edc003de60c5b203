/*
 * Immutable value object for one row of alertas_de_viento, with equals, hashCode and toString
 * built from all seven fields. The constructor passes five columns to k_2.e with their column
 * names, namely those the readers take without isNull checks. numeroRemitenteSms and acusadaEn are
 * left out and may be null; hashCode allows for that by using 0 in their place.
 */
package app.alerts6;

import kotlin.jvm.internal.Intrinsics;

import n.h0_2;

public final class AlertaVientoEntity {
    public final String alertaVientoId;
    public final String severidad;
    public final String mensaje;
    public final String canalRecepcion;
    public final String numeroRemitenteSms;
    public final String recibidaEn;
    public final String acusadaEn;

    public AlertaVientoEntity(String alertaVientoId, String severidad, String mensaje, String canalRecepcion, String numeroRemitenteSms, String recibidaEn, String acusadaEn) {
        Intrinsics.checkNotNullParameter(alertaVientoId, "alerta_viento_id");
        Intrinsics.checkNotNullParameter(severidad, "severidad");
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        Intrinsics.checkNotNullParameter(canalRecepcion, "canal_recepcion");
        Intrinsics.checkNotNullParameter(recibidaEn, "recibida_en");
        this.alertaVientoId = alertaVientoId;
        this.severidad = severidad;
        this.mensaje = mensaje;
        this.canalRecepcion = canalRecepcion;
        this.numeroRemitenteSms = numeroRemitenteSms;
        this.recibidaEn = recibidaEn;
        this.acusadaEn = acusadaEn;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof AlertaVientoEntity)) {
            return false;
        }
        String otherId = ((AlertaVientoEntity) any).alertaVientoId;
        if (!Intrinsics.areEqual(this.alertaVientoId, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.severidad, ((AlertaVientoEntity) any).severidad)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mensaje, ((AlertaVientoEntity) any).mensaje)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canalRecepcion, ((AlertaVientoEntity) any).canalRecepcion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numeroRemitenteSms, ((AlertaVientoEntity) any).numeroRemitenteSms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recibidaEn, ((AlertaVientoEntity) any).recibidaEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acusadaEn, ((AlertaVientoEntity) any).acusadaEn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first four fields through h0_2.a with multiplier 31. The id and the other
        // fields handled here are hashed without null checks.
        int i = h0_2.a(h0_2.a(h0_2.a(this.alertaVientoId.hashCode() * 31, 31, this.severidad), 31, this.mensaje), 31, this.canalRecepcion);
        String numeroRemitenteSms = this.numeroRemitenteSms;
        // A null numeroRemitenteSms adds 0 before the next multiplication, and a null acusadaEn
        // adds 0 at the end.
        int i3 = h0_2.a((i + (numeroRemitenteSms == null ? 0 : numeroRemitenteSms.hashCode())) * 31, 31, this.recibidaEn);
        String acusadaEn = this.acusadaEn;
        return i3 + (acusadaEn != null ? acusadaEn.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlertaDeVientoEntity(alerta_viento_id=");
        sb.append(this.alertaVientoId);
        sb.append(", severidad=");
        sb.append(this.severidad);
        sb.append(", mensaje=");
        sb.append(this.mensaje);
        sb.append(", canal_recepcion=");
        sb.append(this.canalRecepcion);
        sb.append(", numero_remitente_sms=");
        sb.append(this.numeroRemitenteSms);
        sb.append(", recibida_en=");
        sb.append(this.recibidaEn);
        sb.append(", acusada_en=");
        return A3.i_2.k(sb, this.acusadaEn, ")");
    }
}
