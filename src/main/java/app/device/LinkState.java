/*
 * Immutable state of the device-link flow: whether linking is in progress, an optional error
 * message, and whether the device is linked. Its constructor can reset any field to its default
 * through a bitfield. equals, hashCode and toString cover the same three fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class LinkState {
    public final boolean loading;
    public final String error;
    public final boolean linked;

    // Bits 1, 2 and 4 of defaultsBitfield replace loading, error and linked with their defaults
    public LinkState(int defaultsBitfield, String error, boolean loading, boolean linked) {
        // Example: a bitfield of 0 keeps all three given values; 7 gives loading false, error null
        // and linked false, whatever is passed in.
        this.loading = (defaultsBitfield & 1) != 0 ? false : loading;
        this.error = (defaultsBitfield & 2) != 0 ? null : error;
        this.linked = (defaultsBitfield & 4) != 0 ? false : linked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkState)) return false;
        LinkState info = (LinkState) other;

        boolean aLoading = this.loading;
        boolean bLoading = info.loading;
        if (aLoading != bLoading) return false;

        // Intrinsics.areEqual lets two null errors compare as equal.
        if (!Intrinsics.areEqual(this.error, info.error)) return false;

        boolean aLinked = this.linked;
        boolean bLinked = info.linked;
        return aLinked == bLinked;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading);
        // The hash folds in loading, then error (0 when null), then linked, each step multiplying
        // by 31.
        result = (result * 31) + (this.error != null ? this.error.hashCode() : 0);
        result = (result * 31) + Boolean.hashCode(this.linked);
        return result;
    }

    @Override
    public final String toString() {
        // The labels are Spanish field names rather than the Java field names.
        return "EstadoDeVinculacion(" +
                "cargando=" + this.loading + ", " +
                "error=" + this.error + ", " +
                "vinculado=" + this.linked + ")";
    }
}
