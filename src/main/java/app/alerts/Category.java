/*
 * Incident type of an operational alert (tipo_siniestro); each constant's code is the same text as
 * its name, for example INCENDIO_FORESTAL.
 */
package app.alerts;

/** Tipo de siniestro; `code` es su valor textual. */
public enum Category {
    INCENDIO_ESTRUCTURAL("INCENDIO_ESTRUCTURAL"),
    INCENDIO_FORESTAL("INCENDIO_FORESTAL"),
    ACCIDENTE_VEHICULAR("ACCIDENTE_VEHICULAR"),
    RESCATE("RESCATE"),
    HAZMAT("HAZMAT"),
    OTRO("OTRO");

    public final String code;

    Category(String code) {
        this.code = code;
    }
}
