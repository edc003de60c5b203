/*
 * Severity of a wind or weather alert (severidad). The code is the same text as the name and is
 * also read as nivel.
 */
package app.alerts;

/** Severidad de una alerta; `code` (y `nivel`) es su valor textual. */
public enum Severity {
    MEDIA("MEDIA");

    public final String code;
    public final String nivel;

    Severity(String code) {
        this.code = code;
        this.nivel = code;
    }
}
