/*
 * Stands in for androidx.collection.ArrayMap's entry-set view under its obfuscated name: hands on to
 * the real ArrayMap's entry set.
 */
package j;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class a<K, V> extends AbstractSet<Map.Entry<K, V>> {
    private final Set<Map.Entry<K, V>> entries;

    a(Set<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
