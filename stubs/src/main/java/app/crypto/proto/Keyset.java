/*
 * Stands in for Tink's proto Keyset: p = getKeyCount, q = getKeyList; also proto.Keyset, the
 * same message under the names KeysetProtoConverter reads.
 */
package app.crypto.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Keyset implements proto.Keyset {
    public final List<KeysetKey> keys = new ArrayList<>();
    public int primaryKeyId;

    public int p() {
        return keys.size();
    }

    public List<KeysetKey> q() {
        return keys;
    }

    @Override
    public int getPrimaryKeyId() {
        return primaryKeyId;
    }

    @Override
    public List<proto.Key> getKeyList() {
        return Collections.unmodifiableList(keys);
    }
}
