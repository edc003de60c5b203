/*
 * Stands in for androidx.collection.ArrayMap under its obfuscated name: the real ArrayMap (served
 * library), whose entrySet is seen as the obfuscated entry-set view j.a.
 */
package j;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Set;

public class f_2<K, V> extends ArrayMap<K, V> {
    public f_2(int capacity) {
        super(capacity);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new a<>(super.entrySet());
    }
}
