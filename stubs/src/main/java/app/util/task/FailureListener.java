/*
 * Stands in for Play services' OnFailureListener.
 */
package app.util.task;

public interface FailureListener {
    void onFailure(Exception exception);
}
