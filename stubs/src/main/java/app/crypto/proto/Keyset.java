/*
 * Stands in for Tink's proto Keyset: p = getKeyCount, q = getKeyList.
 */
package app.crypto.proto;

import java.util.ArrayList;
import java.util.List;

public final class Keyset {
    public final List<KeysetKey> keys = new ArrayList<>();

    public int p() {
        return keys.size();
    }

    public List<KeysetKey> q() {
        return keys;
    }
}
