/*
 * Response states for an alert; each constant's code is the same text as its name, for example
 * EN_CAMINO.
 */
package app.alerts;

/**
 * Estado de respuesta ante una alerta; `code` es su valor textual.
 */
public enum ResponseStatus {
    EN_CAMINO("EN_CAMINO"),
    NO_DISPONIBLE("NO_DISPONIBLE"),
    SIN_RESPUESTA("SIN_RESPUESTA");

    public final String code;

    ResponseStatus(String code) {
        this.code = code;
    }
}
