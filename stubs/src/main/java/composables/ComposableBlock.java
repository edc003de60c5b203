/*
 * Stands in for Compose runtime's ComposableLambdaImpl under an invented name: the same class as
 * M.a (and so the first commit's app.compose.ComposableLambdaImpl).
 */
package composables;

public class ComposableBlock extends M.a {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
