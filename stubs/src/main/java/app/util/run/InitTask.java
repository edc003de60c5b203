/*
 * Stands in for the R8-merged lambda that runs emoji2's BackgroundDefaultLoader.doLoad.
 */
package app.util.run;

import app.util.holder.TypedHolder;
import app.util.load.Callback;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * run throws UnsupportedOperationException instead of running the emoji load.
 */
public final class InitTask implements Runnable {
    public final TypedHolder loader;
    public final Callback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public InitTask(TypedHolder loader, Callback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }
}
