/*
 * Stands in for Compose runtime's PersistentCompositionLocalMap under its obfuscated name, what
 * E.o_2.m() returns. It is also the immutable map the first commit's app.compose.PersistentScopeMap
 * builds (its names app.compose.PersistentScopeHashMap and app.compose.collections.ImmutableHashMap):
 * a node of entries and their count. The stand-in provides no locals, so the composer's is a.
 */
package E;

import app.compose.collections.HashNode;

import java.util.AbstractMap;
import java.util.Set;

public final class n0_2 extends AbstractMap<Object, Object> {
    public static final n0_2 a = new n0_2(HashNode.EMPTY, 0);

    public final HashNode node;
    public final int entryCount;

    public n0_2(HashNode node, int entryCount) {
        this.node = node;
        this.entryCount = entryCount;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() { return node.entries.entrySet(); }
}
