/*
 * Origin of an extended forecast (origen): the station's central, or the incident in course (the
 * forecast card then reads "Según el siniestro en curso"); the code is the same text as the name.
 */
package app.alerts;

import java.util.Arrays;
import java.util.List;

/** Origen del pronóstico extendido; `code` es su valor textual. */
public enum AlertLevel {
    CENTRAL("CENTRAL"),
    SINIESTRO("SINIESTRO");

    public static final List<AlertLevel> entries = Arrays.asList(values());

    public final String code;

    AlertLevel(String code) {
        this.code = code;
    }
}
