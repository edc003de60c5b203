/*
 * Stand in for Tink's proto messages as the first commit's app/crypto/KeysetProtoConverter.java
 * reads and builds them. Keyset, Key and OutputPrefixType are the messages TypedHolder knows as
 * app.crypto.proto.Keyset, KeysetKey and OutputPrefixType, which implement these. KeysetInfo and
 * KeyInfo are built through the shaded protobuf builder v_2: newBuilder, then the static setters on
 * the builder's message e.
 */
package proto

import app.crypto.proto.KeyData
import com.google.crypto.tink.shaded.protobuf.v_2

interface Keyset {
    fun getPrimaryKeyId(): Int

    fun getKeyList(): List<Key>
}

interface Key {
    fun getKeyData(): KeyData

    fun getStatus(): KeyStatusType

    fun getOutputPrefixType(): OutputPrefixType?

    fun getKeyId(): Int
}

interface OutputPrefixType

enum class KeyStatusType { UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED }

class KeyInfo {
    @JvmField var typeUrl: String? = null
    @JvmField var status: KeyStatusType? = null
    @JvmField var outputPrefixType: OutputPrefixType? = null
    @JvmField var keyId: Int = 0

    companion object {
        @JvmStatic fun newBuilder() = v_2(KeyInfo())
        @JvmStatic fun setTypeUrl(info: KeyInfo, value: String?) { info.typeUrl = value }
        @JvmStatic fun setStatus(info: KeyInfo, value: KeyStatusType?) { info.status = value }
        @JvmStatic fun setOutputPrefixType(info: KeyInfo, value: OutputPrefixType?) { info.outputPrefixType = value }
        @JvmStatic fun setKeyId(info: KeyInfo, value: Int) { info.keyId = value }
    }
}

class KeysetInfo {
    @JvmField var primaryKeyId: Int = 0
    @JvmField val keyInfo = ArrayList<KeyInfo>()

    companion object {
        @JvmStatic fun newBuilder() = v_2(KeysetInfo())
        @JvmStatic fun setPrimaryKeyId(info: KeysetInfo, value: Int) { info.primaryKeyId = value }
        @JvmStatic fun addKeyInfo(info: KeysetInfo, value: KeyInfo) { info.keyInfo.add(value) }
    }
}
