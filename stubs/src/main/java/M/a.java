/*
 * Stands in for Compose runtime's ComposableLambdaImpl under its obfuscated name: it is the first
 * commit's app.compose.ComposableLambdaImpl, with e/d (the Function2/Function3 invoke names the
 * R8-built code uses) handing on to its invoke.
 */
package M;

import app.compose.ComposableLambdaImpl;
import app.compose.runtime.GroupComposer;
import kotlin.jvm.functions.Function3;

public class a extends ComposableLambdaImpl {
    public a(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed) */
    public Object e(Object composer, Object changed) { return invoke((GroupComposer) composer, ((Number) changed).intValue()); }

    /** invoke(scope, composer, changed) */
    public Object d(Object scope, Object composer, Object changed) { return invoke(scope, (GroupComposer) composer, ((Number) changed).intValue()); }
}
