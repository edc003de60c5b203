/*
 * Stands in for Tink's proto Keyset.Builder (a protobuf builder over a Keyset).
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.v_2;

public final class KeysetBuilder extends v_2 {
    public KeysetBuilder() {
        super(new Keyset());
    }
}
