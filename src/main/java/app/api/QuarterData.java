/*
 * Holds the pair a server reply is parsed into: the linked station, which is always present, and
 * the firefighter record, which is null when the reply has none. Equality and hashing cover both
 * fields.
 */
package app.api;

import app.alerts.FirefighterRecord;
import app.alerts.LinkedStation;

import kotlin.jvm.internal.Intrinsics;

public final class QuarterData {
    public final LinkedStation quarter;
    public final FirefighterRecord firefighter;

    public QuarterData(LinkedStation quarter, FirefighterRecord firefighter) {
        this.quarter = quarter;
        this.firefighter = firefighter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuarterData)) {
            return false;
        }
        QuarterData value = (QuarterData) other;
        return Intrinsics.areEqual(this.quarter, value.quarter) && Intrinsics.areEqual(this.firefighter, value.firefighter);
    }

    @Override
    public final int hashCode() {
        int code_1 = this.quarter.hashCode();
        // A missing firefighter adds 0, so the hash is then just 31 times the station's hash. The
        // code_1 * 0 term never adds anything.
        return code_1 * 31 + ( firefighter == null ? 0 : code_1 * 0 + firefighter.hashCode());
    }

    @Override
    public final String toString() {
        return "DatosDeCuartel(cuartel=" + this.quarter + ", bombero=" + this.firefighter + ")";
    }
}
