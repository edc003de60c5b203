/*
 * Stands in for Play services' OnCanceledListener (signal = onCanceled).
 */
package app.util.task;

public interface Signalable {
    void signal();
}
