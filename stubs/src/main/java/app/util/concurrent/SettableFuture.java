/*
 * Stands in for androidx.concurrent's AbstractResolvableFuture: holds its result once set.
 */
package app.util.concurrent;

public class SettableFuture {
    public volatile Object value;
}
