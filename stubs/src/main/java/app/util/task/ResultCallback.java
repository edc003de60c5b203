/*
 * Stands in for Play services' OnSuccessListener (onResult = onSuccess).
 */
package app.util.task;

public interface ResultCallback {
    void onResult(Object result);
}
