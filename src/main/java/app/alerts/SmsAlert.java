/*
 * Holds an alert's SMS prefix, alert code, priority Level, incident Category and address. Only the
 * prefix is checked in the constructor. equals compares the strings by value and the two enums by
 * identity, and hashCode folds the same five fields in the same order, so the two stay consistent.
 */
package app.alerts;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import runtime.ToStringHelper;

public final class SmsAlert {

    public final String prefijoSms;
    public final String codigoAlerta;
    public final Level prioridad;
    public final Category tipoSiniestro;
    public final String direccionUbicacion;

    public SmsAlert(String prefijoSms, String codigoAlerta, Level prioridad, Category tipoSiniestro, String direccionUbicacion) {
        // Only prefijoSms goes through Intrinsics.checkNotNullParameter; the other four arguments are
        // stored as given.
        Intrinsics.checkNotNullParameter(prefijoSms, "prefijo_sms");
        this.prefijoSms = prefijoSms;
        this.codigoAlerta = codigoAlerta;
        this.prioridad = prioridad;
        this.tipoSiniestro = tipoSiniestro;
        this.direccionUbicacion = direccionUbicacion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsAlert)) {
            return false;
        }
        SmsAlert alert = (SmsAlert) other;
        String v = alert.prefijoSms;
        return Intrinsics.areEqual(this.prefijoSms, v)
                && Intrinsics.areEqual(this.codigoAlerta, alert.codigoAlerta)
                && this.prioridad == alert.prioridad && this.tipoSiniestro == alert.tipoSiniestro
                && Intrinsics.areEqual(this.direccionUbicacion, alert.direccionUbicacion);
    }

    @Override
    public int hashCode() {
        // Starts from the prefix hash times 31 and folds in the code via HashCombiner.combine. It
        // then adds the priority, type and address hashes, multiplying by 31 between steps. Every
        // field but the prefix may be null, and a null one adds 0.
        int hashCode = HashCombiner.combine(this.prefijoSms.hashCode() * 31, 31, this.codigoAlerta);
        Level priority = this.prioridad;
        int priorityHash = ((priority == null ? 0 : priority.hashCode()) + hashCode) * 31;
        int typeHash = ((this.tipoSiniestro == null ? 0 : this.tipoSiniestro.hashCode()) + priorityHash) * 31;
        String address = this.direccionUbicacion;
        return (address == null ? 0 : address.hashCode()) + typeHash;
    }

    @Override
    public String toString() {
        // The printed label AlertaDeSms and the snake_case field names differ from the Java names.
        // ToStringHelper.finish appends the address and the closing parenthesis.
        StringBuilder sb = new StringBuilder("AlertaDeSms(prefijo_sms=");
        sb.append(this.prefijoSms);
        sb.append(", codigo_alerta=");
        sb.append(this.codigoAlerta);
        sb.append(", prioridad=");
        sb.append(this.prioridad);
        sb.append(", tipo_siniestro=");
        sb.append(this.tipoSiniestro);
        sb.append(", direccion_ubicacion=");
        return ToStringHelper.finish(sb, this.direccionUbicacion, ")");
    }
}
