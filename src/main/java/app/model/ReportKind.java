/*
 * Kinds of field report the app sends; only the wind report exists.
 */
package app.model;

public enum ReportKind {
    WIND
}
