/*
 * Stands in for Tink's proto Keyset.Key: v = newBuilder, m = setKeyData, p = setKeyId,
 * o = setStatus(ENABLED), n = setOutputPrefixType, r = getKeyId; also proto.Key, the same message
 * under the names KeysetProtoConverter reads.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.v_2;

public final class KeysetKey implements proto.Key {
    public KeyData keyData;
    public int keyId;
    public boolean enabled;
    public OutputPrefixType outputPrefixType;

    public static v_2 v() {
        return new v_2(new KeysetKey());
    }

    public static void m(KeysetKey key, KeyData keyData) {
        key.keyData = keyData;
    }

    public static void p(KeysetKey key, int keyId) {
        key.keyId = keyId;
    }

    public static void o(KeysetKey key) {
        key.enabled = true;
    }

    public static void n(KeysetKey key, OutputPrefixType outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public int r() {
        return keyId;
    }

    @Override
    public KeyData getKeyData() {
        return keyData;
    }

    @Override
    public proto.KeyStatusType getStatus() {
        return enabled ? proto.KeyStatusType.ENABLED : proto.KeyStatusType.UNKNOWN_STATUS;
    }

    @Override
    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    @Override
    public int getKeyId() {
        return keyId;
    }
}
