/*
 * Validates and holds a sequence of tone and pause durations played at one fixed frequency.
 * Construction throws on bad input. So every instance has a non-empty, even-length list of
 * positive values.
 */
package app.alerts;

import java.util.List;

/**
 * Patrón de tono: tramos alternados tono/pausa en milisegundos, a frecuencia
 * fija; debe terminar en pausa.
 */
public final class TonePattern {

    /** frecuencia única de toda la alerta. */
    public static final int frequencyHz = 880;
    /** tramosDeTonoMs (alternados tono/pausa). */
    public final List tones;

    /**
     * @throws IllegalArgumentException si no hay tramos, si su número es impar
     *         o si algún tramo no es positivo.
     */
    public TonePattern(List tones) {
        // Checks run in this order: empty, odd count, then each value. [120, 90, 120] fails on the
        // count, and [120, 0] fails on its zero.
        this.tones = tones;
        if (tones.isEmpty()) {
            throw new IllegalArgumentException("El patrón necesita al menos un tramo");
        }
        if (tones.size() % 2 != 0) {
            throw new IllegalArgumentException(
                    "El patrón debe terminar en pausa: tramos alternados tono/pausa");
        }
        if (!tones.isEmpty()) {
            for (Object tone : tones) {
                // Elements must be Numbers and are compared after conversion to long, so 0.5
                // truncates to 0 and is rejected.
                long duration = ((Number) tone).longValue();
                if (duration <= 0) {
                    throw new IllegalArgumentException(
                            "Los tramos duran milisegundos positivos");
                }
            }
        }
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TonePattern)) return false;
        TonePattern p = (TonePattern) other;
        return tones.equals(p.tones);
    }

    /**
     * frequencyHz is static, so equality looks only at the list, and the hash adds the same
     * constant for every pattern.
     */
    @Override public int hashCode() {
        return 31 * tones.hashCode() + Integer.hashCode(frequencyHz);
    }

    @Override public String toString() {
        return "PatronDeTono(tramosDeTonoMs=" + tones + ", frecuenciaHz=" + frequencyHz + ")";
    }
}
