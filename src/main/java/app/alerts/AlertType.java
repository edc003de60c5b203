/*
 * Type of a weather alert (tipo_alerta); the code is the same text as the name. Unknown types are
 * read as OTRO.
 */
package app.alerts;

/** Tipo de alerta meteorológica; `code` es su valor textual. */
public enum AlertType {
    OTRO("OTRO");

    public final String code;

    AlertType(String code) {
        this.code = code;
    }
}
