/*
 * Stands in for EmojiCompat.MetadataRepoLoaderCallback.
 */
package app.util.load;

public interface Callback {
}
