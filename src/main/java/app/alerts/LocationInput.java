/*
 * Holds a location sample tied to an optional alert id: lat, lng and a precision value, with no
 * range checks. Equality and hashing cover all four fields in declaration order.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInput {

    public final String alertaId;
    public final double lat;
    public final double lng;
    public final double precisionM;

    public LocationInput(String alertaId, double lat, double lng, double precisionM) {
        this.alertaId = alertaId;
        this.lat = lat;
        this.lng = lng;
        this.precisionM = precisionM;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationInput)) {
            return false;
        }
        LocationInput input = (LocationInput) other;
        String v = input.alertaId;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Intrinsics.areEqual(this.alertaId, v) && Double.compare(this.lat, input.lat) == 0
                && Double.compare(this.lng, input.lng) == 0 && Double.compare(this.precisionM, input.precisionM) == 0;
    }

    @Override
    public int hashCode() {
        String id = this.alertaId;
        // A null alertaId contributes 0. The hash then adds lat, lng and precisionM in that order,
        // multiplying by 31 before each.
        int vLat = ((id == null ? 0 : id.hashCode()) * 31) + Double.hashCode(this.lat);
        return Double.hashCode(this.precisionM) + (31 * (vLat * 31 + Double.hashCode(this.lng)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UbicacionEntrada(alerta_id=");
        sb.append(this.alertaId);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(", precision_m=");
        sb.append(this.precisionM);
        sb.append(")");
        return sb.toString();
    }
}
