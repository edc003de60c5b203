/*
 * Priority of an operational alert (prioridad); each constant's code is the same text as its name,
 * for example ROJO_EMERGENCIA.
 */
package app.alerts;

/** Prioridad de la alerta; `code` es su valor textual. */
public enum Level {
    ROJO_EMERGENCIA("ROJO_EMERGENCIA"),
    AMARILLO_APOYO("AMARILLO_APOYO"),
    VERDE_SERVICIO("VERDE_SERVICIO"),
    PRUEBA("PRUEBA");

    public final String code;

    Level(String code) {
        this.code = code;
    }
}
