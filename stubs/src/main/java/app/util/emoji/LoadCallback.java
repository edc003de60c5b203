/*
 * Stands in for the EmojiCompat.InitCallback that sets the load result once emoji loading ends.
 */
package app.util.emoji;

import app.util.compose.SettableResult;
import app.util.holder.TypedHolder;

public final class LoadCallback {
    public final SettableResult result;
    public final TypedHolder owner;

    public LoadCallback(SettableResult result, TypedHolder owner) {
        this.result = result;
        this.owner = owner;
    }
}
