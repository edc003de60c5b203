/*
 * Immutable state of a wind report submission: whether sending is in progress, whether it was
 * sent, and an optional error message. The state is compared by value.
 */
package app.weather;

import kotlin.jvm.internal.Intrinsics;

public final class WindReportState {

    public final boolean enviando;

    public final boolean enviado;

    public final String error;

    // Bits of mask mark which arguments fall back to their defaults
    public WindReportState(int mask, String error, boolean enviando, boolean enviado) {
        // Bit 1 forces enviando to false, bit 2 forces enviado to false and bit 4 clears error. So
        // mask 7 gives false, false and null whatever is passed, and mask 0 keeps all three
        // arguments. Note that error comes before the two booleans in the parameter list.
        boolean sending = (mask & 1) != 0 ? false : enviando;
        boolean sent = (mask & 2) != 0 ? false : enviado;
        String message = (mask & 4) != 0 ? null : error;
        this.enviando = sending;
        this.enviado = sent;
        this.error = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindReportState)) {
            return false;
        }
        WindReportState estadoDeReporteDeViento = (WindReportState) obj;
        return this.enviando == estadoDeReporteDeViento.enviando && this.enviado == estadoDeReporteDeViento.enviado && Intrinsics.areEqual(this.error, estadoDeReporteDeViento.error);
    }

    @Override
    public final int hashCode() {
        int result = A3.i_2.d(Boolean.hashCode(this.enviando) * 31, 31, this.enviado);
        String str = this.error;
        // A null error adds 0, so the hash needs no separate guard for it.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads EstadoDeReporteDeViento rather than the class name.
        StringBuilder sb = new StringBuilder("EstadoDeReporteDeViento(enviando=");
        sb.append(this.enviando);
        sb.append(", enviado=");
        sb.append(this.enviado);
        sb.append(", error=");
        return A3.i_2.k(sb, this.error, ")");
    }
}
