/*
 * Holds a device-binding input of id_unico, legajo and PIN. The constructor checks each against a
 * regular expression and throws IllegalArgumentException on the first mismatch. Equality and
 * hashing cover all three strings.
 */
package app.alerts;

import java.util.regex.Pattern;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import runtime.ToStringHelper;

public final class DeviceBinding {

    public final String idUnico;
    public final String legajo;
    public final String pin;

    public DeviceBinding(String idUnico, String legajo, String pin) {
        // The checks run in the order id, legajo, PIN, so an input that is wrong in several places
        // reports only the first failure.
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.idUnico = idUnico;
        this.legajo = legajo;
        this.pin = pin;
        // The id needs AR-, then two or three uppercase letters, -R with one to three digits, and
        // -Q with one to four digits. AR-CBA-R12-Q18 matches, while AR-cba-R12-Q18 and
        // AR-CBA-R1234-Q1 throw.
        Pattern pattern = Pattern.compile("^AR-[A-Z]{2,3}-R\\d{1,3}-Q\\d{1,4}$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (!pattern.matcher(idUnico).matches()) {
            throw new IllegalArgumentException("id_unico debe tener el formato AR-PRO-Rn-Qn (ej. AR-CBA-R12-Q18)");
        }
        // The legajo must be exactly L- followed by four digits: L-0042 passes and L-42 throws.
        Pattern legajoPat = Pattern.compile("^L-\\d{4}$");
        Intrinsics.checkNotNullExpressionValue(legajoPat, "compile(...)");
        if (!legajoPat.matcher(legajo).matches()) {
            throw new IllegalArgumentException("legajo debe tener el formato L-0000");
        }
        // The PIN must be exactly six digits: 123456 passes, while 12345 and 1234567 throw.
        Pattern pinPat = Pattern.compile("^\\d{6}$");
        Intrinsics.checkNotNullExpressionValue(pinPat, "compile(...)");
        if (!pinPat.matcher(pin).matches()) {
            throw new IllegalArgumentException("El PIN tiene 6 d\u00edgitos");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceBinding)) {
            return false;
        }
        DeviceBinding binding = (DeviceBinding) other;
        String v = binding.idUnico;
        return Intrinsics.areEqual(this.idUnico, v)
                && Intrinsics.areEqual(this.legajo, binding.legajo)
                && Intrinsics.areEqual(this.pin, binding.pin);
    }

    @Override
    public int hashCode() {
        // Mixes the id hash times 31 with legajo via HashCombiner.combine, then adds the PIN hash
        // last.
        return this.pin.hashCode() + HashCombiner.combine(this.idUnico.hashCode() * 31, 31, this.legajo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VinculacionDeDispositivo(id_unico=");
        sb.append(this.idUnico);
        sb.append(", legajo=");
        sb.append(this.legajo);
        sb.append(", pin=");
        return ToStringHelper.finish(sb, this.pin, ")");
    }
}
