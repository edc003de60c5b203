/*
 * Stands in for EmojiCompat.MetadataRepoLoader (initialize = load).
 */
package app.util.init;

import app.util.load.Callback;

public interface Initializer {
    void initialize(Callback callback);
}
