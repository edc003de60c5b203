/*
 * Immutable snapshot holding a full name, station name and number, legajo, idUnico, QR text, and
 * the location-sharing and battery-exemption flags. The link status card reads legajo and idUnico.
 * The location-sharing card reads compartirUbicacion for both its switch and its banner. equals
 * and hashCode cover all eight fields.
 */
package app.weather;

import n.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class RestState {

    /**
     * All six strings must be non-null. hashCode calls nombreCompleto.hashCode() directly, and the
     * status card calls length() on legajo and idUnico.
     */
    public final String nombreCompleto;

    public final String nombreDeCuartel;

    public final String numeroDeCuartel;

    /**
     * An empty legajo is shown as a dash on the link status card.
     */
    public final String legajo;

    /**
     * Shown on the link status card under the Cuartel label, with a dash when empty.
     */
    public final String idUnico;

    public final String textoQr;

    /**
     * Sets both the switch position and whether the sharing banner appears on the location-sharing
     * card.
     */
    public final boolean compartirUbicacion;

    public final boolean pidiendoExencionDeBateria;

    public RestState(String nombreCompleto, String nombreDeCuartel, String numeroDeCuartel, String legajo, String idUnico, String textoQr, boolean compartirUbicacion, boolean pidiendoExencionDeBateria) {
        Intrinsics.checkNotNullParameter(nombreCompleto, "nombreCompleto");
        Intrinsics.checkNotNullParameter(nombreDeCuartel, "nombreDeCuartel");
        Intrinsics.checkNotNullParameter(numeroDeCuartel, "numeroDeCuartel");
        Intrinsics.checkNotNullParameter(legajo, "legajo");
        Intrinsics.checkNotNullParameter(idUnico, "idUnico");
        Intrinsics.checkNotNullParameter(textoQr, "textoQr");
        this.nombreCompleto = nombreCompleto;
        this.nombreDeCuartel = nombreDeCuartel;
        this.numeroDeCuartel = numeroDeCuartel;
        this.legajo = legajo;
        this.idUnico = idUnico;
        this.textoQr = textoQr;
        this.compartirUbicacion = compartirUbicacion;
        this.pidiendoExencionDeBateria = pidiendoExencionDeBateria;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestState)) {
            return false;
        }
        RestState estadoDeReposo = (RestState) obj;
        // Every field takes part, so two snapshots differing only in textoQr or in a flag are not
        // equal.
        return Intrinsics.areEqual(this.nombreCompleto, estadoDeReposo.nombreCompleto) && Intrinsics.areEqual(this.nombreDeCuartel, estadoDeReposo.nombreDeCuartel) && Intrinsics.areEqual(this.numeroDeCuartel, estadoDeReposo.numeroDeCuartel) && Intrinsics.areEqual(this.legajo, estadoDeReposo.legajo) && Intrinsics.areEqual(this.idUnico, estadoDeReposo.idUnico) && Intrinsics.areEqual(this.textoQr, estadoDeReposo.textoQr) && this.compartirUbicacion == estadoDeReposo.compartirUbicacion && this.pidiendoExencionDeBateria == estadoDeReposo.pidiendoExencionDeBateria;
    }

    @Override
    public final int hashCode() {
        // Folds the strings in declaration order with multiplier 31, then compartirUbicacion.
        // pidiendoExencionDeBateria is added last, with no further multiply.
        return Boolean.hashCode(this.pidiendoExencionDeBateria) + A3.i_2.d(h0_2.a(h0_2.a(h0_2.a(h0_2.a(h0_2.a(this.nombreCompleto.hashCode() * 31, 31, this.nombreDeCuartel), 31, this.numeroDeCuartel), 31, this.legajo), 31, this.idUnico), 31, this.textoQr), 31, this.compartirUbicacion);
    }

    @Override
    public final String toString() {
        // The label reads EstadoDeReposo rather than the class name, so log output shows that
        // prefix.
        StringBuilder sb = new StringBuilder("EstadoDeReposo(nombreCompleto=");
        sb.append(this.nombreCompleto);
        sb.append(", nombreDeCuartel=");
        sb.append(this.nombreDeCuartel);
        sb.append(", numeroDeCuartel=");
        sb.append(this.numeroDeCuartel);
        sb.append(", legajo=");
        sb.append(this.legajo);
        sb.append(", idUnico=");
        sb.append(this.idUnico);
        sb.append(", textoQr=");
        sb.append(this.textoQr);
        sb.append(", compartirUbicacion=");
        sb.append(this.compartirUbicacion);
        sb.append(", pidiendoExencionDeBateria=");
        sb.append(this.pidiendoExencionDeBateria);
        sb.append(")");
        return sb.toString();
    }
}
