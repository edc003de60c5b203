/*
 * Stands in for AbstractResolvableFuture's ATOMIC_HELPER (casValue) and complete (release: wakes
 * the threads waiting on the future).
 */
package app.util.future;

import app.util.concurrent.SettableFuture;

public final class FutureUtil {
    public static final FutureUtil ATOMIC_HELPER = new FutureUtil();

    private FutureUtil() {}

    public synchronized boolean casValue(SettableFuture future, Object expected, Object value) {
        if (future.value != expected) {
            return false;
        }
        future.value = value;
        return true;
    }

    public static void release(SettableFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
