/*
 * Stands in for androidx.emoji2's EmojiCompat: get() fails as the real one does when nothing has
 * initialised it, which is always the case here.
 */
package app.util.init;

import android.os.Handler;

import java.util.List;

public final class InitState {
    public Object lock;
    public int loadState;
    public List<Object> callbacks;
    public Handler mainHandler;

    private InitState() {}

    public static InitState get() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    public int getLoadState() {
        return loadState;
    }
}
