/*
 * A field wind report under the name the report form builds: a FieldReport, with its range checks.
 */
package app.model;

import app.alerts.FieldReport;

public final class WindReport extends FieldReport {
    public WindReport(double direccionGrados, double velocidadKmh, Double rafagaKmh, String observacion) {
        super(direccionGrados, velocidadKmh, rafagaKmh, observacion);
    }
}
