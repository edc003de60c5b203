/*
 * Stands in for emoji2's ConcurrencyHelpers thread factory: threads with the given name.
 */
package app.util.init;

import java.util.concurrent.ThreadFactory;

public final class InitThreadFactory implements ThreadFactory {
    public final String name;

    public InitThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
