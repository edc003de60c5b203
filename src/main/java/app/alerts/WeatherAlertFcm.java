/*
 * Holds a weather alert payload: an optional id, an AlertType, a Severity, a title, a message and
 * a validity window given as two optional strings. Only the title is checked in the constructor.
 * Equality covers all seven fields, and hashCode mixes them in the same order.
 */
package app.alerts;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import runtime.ToStringHelper;

public final class WeatherAlertFcm {

    public final String alertaMeteoId;
    public final AlertType tipoAlerta;
    public final Severity severidad;
    public final String titulo;
    public final String mensaje;
    /**
     * vigenteDesde and vigenteHasta are stored as raw strings and never parsed here; either may be
     * null.
     */
    public final String vigenteDesde;
    public final String vigenteHasta;

    public WeatherAlertFcm(
            String alertaMeteoId,
            AlertType tipoAlerta,
            Severity severidad,
            String titulo,
            String mensaje,
            String vigenteDesde,
            String vigenteHasta) {
        // Only titulo is checked; the enums, message and validity strings are stored as given.
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        this.alertaMeteoId = alertaMeteoId;
        this.tipoAlerta = tipoAlerta;
        this.severidad = severidad;
        this.titulo = titulo;
        this.mensaje = mensaje;
        this.vigenteDesde = vigenteDesde;
        this.vigenteHasta = vigenteHasta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherAlertFcm)) {
            return false;
        }
        WeatherAlertFcm fcm = (WeatherAlertFcm) other;
        String v = fcm.alertaMeteoId;
        return Intrinsics.areEqual(this.alertaMeteoId, v)
                && this.tipoAlerta == fcm.tipoAlerta
                && this.severidad == fcm.severidad
                && Intrinsics.areEqual(this.titulo, fcm.titulo)
                && Intrinsics.areEqual(this.mensaje, fcm.mensaje)
                && Intrinsics.areEqual(this.vigenteDesde, fcm.vigenteDesde)
                && Intrinsics.areEqual(this.vigenteHasta, fcm.vigenteHasta);
    }

    @Override
    public int hashCode() {
        String id = this.alertaMeteoId;
        // The hash is the id (0 when null) times 31 plus tipoAlerta, times 31 plus severidad,
        // times 31. titulo and mensaje are then folded via HashCombiner.combine. Finally desde and
        // hasta are added, each 0 when null.
        int v0 = ((id == null ? 0 : id.hashCode()) * 31) + this.tipoAlerta.hashCode();
        int v1 = HashCombiner.combine(((v0 * 31) + this.severidad.hashCode()) * 31, 31, this.titulo);
        int combined = HashCombiner.combine(v1, 31, this.mensaje);
        String desde = this.vigenteDesde;
        String hasta = this.vigenteHasta;
        return ((combined + (desde == null ? 0 : desde.hashCode())) * 31) + (hasta != null ? hasta.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label AlertaMeteoDeFcm and the snake_case names differ from the Java names;
        // ToStringHelper.finish appends vigenteHasta and the closing parenthesis.
        StringBuilder sb = new StringBuilder("AlertaMeteoDeFcm(alerta_meteo_id=");
        sb.append(this.alertaMeteoId);
        sb.append(", tipo_alerta=");
        sb.append(this.tipoAlerta);
        sb.append(", severidad=");
        sb.append(this.severidad);
        sb.append(", titulo=");
        sb.append(this.titulo);
        sb.append(", mensaje=");
        sb.append(this.mensaje);
        sb.append(", vigente_desde=");
        sb.append(this.vigenteDesde);
        sb.append(", vigente_hasta=");
        return ToStringHelper.finish(sb, this.vigenteHasta, ")");
    }
}
