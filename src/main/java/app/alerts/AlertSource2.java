/*
 * Source of a weather alert from the server's list (fuente); the code is the same text as the name.
 */
package app.alerts;

import java.util.Arrays;
import java.util.List;

/** Fuente de una alerta meteorológica; `code` es su valor textual. */
public enum AlertSource2 {
    REGLAS_PROPIAS("REGLAS_PROPIAS");

    public static final List<AlertSource2> entries = Arrays.asList(values());

    public final String code;

    AlertSource2(String code) {
        this.code = code;
    }
}
