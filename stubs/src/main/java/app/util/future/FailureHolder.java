/*
 * Stands in for AbstractResolvableFuture.Failure: the exception a future failed with.
 */
package app.util.future;

public final class FailureHolder {
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        this.exception = exception;
    }
}
