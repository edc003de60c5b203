/*
 * Stands in for the Runnable that androidx.core's MenuHostHelper takes (menu invalidation).
 */
package app.util.notify;

public interface Notifier extends Runnable {
}
