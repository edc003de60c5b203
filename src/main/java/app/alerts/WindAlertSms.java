/*
 * Holds a wind alert with an SMS prefix, a Severity and a message. equals compares the prefix and
 * message by value and the severity by identity, and hashCode combines all three in declaration
 * order.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;
import runtime.ToStringHelper;

public final class WindAlertSms {

    public final String prefijoSms;
    public final Severity severidad;
    public final String mensaje;

    public WindAlertSms(String prefijoSms, Severity severidad, String mensaje) {
        // Only the prefix is checked; severidad and mensaje are stored as given.
        Intrinsics.checkNotNullParameter(prefijoSms, "prefijo_sms");
        this.prefijoSms = prefijoSms;
        this.severidad = severidad;
        this.mensaje = mensaje;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindAlertSms)) {
            return false;
        }
        WindAlertSms sms = (WindAlertSms) other;
        String v = sms.prefijoSms;
        return Intrinsics.areEqual(this.prefijoSms, v)
                && this.severidad == sms.severidad
                && Intrinsics.areEqual(this.mensaje, sms.mensaje);
    }

    @Override
    public int hashCode() {
        // The hash is (prefix * 31 + severity) * 31 + message, the 31-multiplier pattern over the
        // three fields in declaration order; a null severity or message adds 0.
        int vA = this.prefijoSms.hashCode() * 31;
        int v0 = (vA + (this.severidad == null ? 0 : this.severidad.hashCode())) * 31;
        return (this.mensaje == null ? 0 : this.mensaje.hashCode()) + v0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AlertaDeVientoDeSms(prefijo_sms=");
        sb.append(this.prefijoSms);
        sb.append(", severidad=");
        sb.append(this.severidad);
        sb.append(", mensaje=");
        return ToStringHelper.finish(sb, this.mensaje, ")");
    }
}
