/*
 * Immutable snapshot of a wind alert as shown to the user: severity, title and message from the
 * alert, plus loading, acknowledgement, acknowledgement detail and error flags. copy derives a new
 * snapshot from an existing one and always keeps the source's severity, title and message. equals,
 * hashCode and toString all cover the same seven fields.
 */
package app.dispatch;

import app.alerts.Severity;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import support.DataSupport;

public final class WindState
{
    public final Severity severity;
    public final String title;
    public final String message;
    public final boolean loading;
    public final boolean acknowledged;
    public final String ackDetail;
    public final String error;

    public WindState(Severity severity,
                     String title,
                     String message,
                     boolean loading,
                     boolean acknowledged,
                     String ackDetail,
                     String error)
    {
        this.severity = severity;
        this.title = title;
        this.message = message;
        this.loading = loading;
        this.acknowledged = acknowledged;
        this.ackDetail = ackDetail;
        this.error = error;
    }

    // Bits 16, 32 and 64 of i keep the source's entendido, detalleDeAcuse and error instead of the given ones
    public static WindState copy(WindState estadoDeViento,
                                 boolean cargando,
                                 boolean entendido,
                                 String detalleDeAcuse,
                                 String error,
                                 int i)
    {
        // Severity, title and message always come from the source. The loading flag always comes
        // from the argument, since no bit of i selects it. Example: i = 16 keeps the source's
        // acknowledged flag but takes the given detalleDeAcuse and error.
        Severity severidad = estadoDeViento.severity;
        String titulo = estadoDeViento.title;
        String mensaje = estadoDeViento.message;
        boolean booleanValue = (i & 16) != 0 ? estadoDeViento.acknowledged : entendido;
        String str = (i & 32) != 0 ? estadoDeViento.ackDetail : detalleDeAcuse;
        String str2 = (i & 64) != 0 ? estadoDeViento.error : error;
        return new WindState(severidad, titulo, mensaje, cargando, booleanValue, str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindState)) return false;
        WindState other = (WindState) obj;
        // Severity is compared by identity, so two snapshots are equal only when they hold the
        // very same Severity instance.
        if (this.severity != other.severity) return false;
        // Title, message, ackDetail and error go through Intrinsics.areEqual, so null on both sides
        // counts as a match.
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (this.loading != other.loading) return false;
        if (this.acknowledged != other.acknowledged) return false;
        if (!Intrinsics.areEqual(this.ackDetail, other.ackDetail)) return false;
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        // Severity's hash seeds the chain, so severity must not be null here or this throws; the
        // other fields are folded in using the same order as equals.
        int result = DataSupport.combine(
                DataSupport.combine(
                        HashCombiner.combine(HashCombiner.combine(this.severity.hashCode() * 31, 31, this.title), 31, this.message),
                        31, this.loading),
                31, this.acknowledged);
        String ackDetail = this.ackDetail;
        // A null ackDetail contributes 0. The running value is multiplied by 31 once more so that
        // error, which is added last without a multiplier, lands in its own position.
        int withDetail = (result + (ackDetail == null ? 0 : ackDetail.hashCode())) * 31;
        String error = this.error;
        return withDetail + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels are Spanish field names rather than the Java field names, so log readers see
        // the Spanish form.
        return "EstadoDeViento(severidad=" + this.severity +
                ", titulo=" + this.title +
                ", mensaje=" + this.message +
                ", cargando=" + this.loading +
                ", entendido=" + this.acknowledged +
                ", detalleDeAcuse=" + this.ackDetail +
                ", error=" + this.error +
                ")";
    }
}
