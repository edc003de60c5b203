/*
 * Stands in for EmojiCompat's ListenerDispatcher (tells the init callbacks the load state).
 */
package app.util.init;

import java.util.List;

public final class InitRunnable implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable throwable;

    public InitRunnable(List callbacks, int loadState, Throwable throwable) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }
}
