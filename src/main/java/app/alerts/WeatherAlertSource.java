/*
 * Source of a weather alert from the server's list (fuente); the code is the same text as the name.
 */
package app.alerts;

import java.util.Arrays;
import java.util.List;

/** Fuente de una alerta meteorológica; `code` es su valor textual. */
public enum WeatherAlertSource {
    REGLAS_PROPIAS("REGLAS_PROPIAS");

    public static final List<WeatherAlertSource> entries = Arrays.asList(values());

    public final String code;

    WeatherAlertSource(String code) {
        this.code = code;
    }
}
