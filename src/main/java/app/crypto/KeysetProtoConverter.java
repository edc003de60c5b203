/*
 * Copies a keyset's metadata into a KeysetInfo message using generated builders. It sets the
 * primary key id first. Then, for each key, it reads the type URL, status, output prefix type and
 * id into a KeyInfo and appends it, keeping the order of the key list.
 */
package app.crypto;

import proto.Key;
import proto.KeyInfo;
import proto.KeyStatusType;
import proto.Keyset;
import proto.KeysetInfo;
import proto.OutputPrefixType;

import com.google.crypto.tink.shaded.protobuf.v_2;

import java.nio.charset.Charset;
import java.util.List;

public abstract class KeysetProtoConverter {
  private static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final int defaultVersion = 0;

  /**
   * Returns a {@link KeysetInfo} holding the metadata of a keyset: the primary key id and,
   * for each key, its type URL, status, output prefix type and key id.
   *
   * <p>The resulting {@code KeysetInfo} does <b>not</b> contain the actual key material.
   */
  public static KeysetInfo toKeysetProto(Keyset keyset) {
    // Every setter below follows the same sequence: call c() on the builder, then apply the static
    // setter to the builder's e field. a() yields the message at the end.
    v_2 keysetProto = KeysetInfo.newBuilder();
    int primaryKeyId = keyset.getPrimaryKeyId();
    keysetProto.c();
    KeysetInfo.setPrimaryKeyId((KeysetInfo) keysetProto.e, primaryKeyId);
    List<Key> keys = keyset.getKeyList();
    // An empty key list yields a KeysetInfo that holds only the primary key id.
    for (Key key : keys) {
      v_2 keyTypeProto = KeyInfo.newBuilder();
      // Only the type URL is read from the key data, so no key material reaches the result.
      String typeUrl = key.getKeyData().getTypeUrl();
      keyTypeProto.c();
      KeyInfo.setTypeUrl((KeyInfo) keyTypeProto.e, typeUrl);
      KeyStatusType status = key.getStatus();
      keyTypeProto.c();
      KeyInfo.setStatus((KeyInfo) keyTypeProto.e, status);
      OutputPrefixType outputPrefixType = key.getOutputPrefixType();
      keyTypeProto.c();
      KeyInfo.setOutputPrefixType((KeyInfo) keyTypeProto.e, outputPrefixType);
      int keyId = key.getKeyId();
      keyTypeProto.c();
      KeyInfo.setKeyId((KeyInfo) keyTypeProto.e, keyId);
      KeyInfo keyInfo = (KeyInfo) keyTypeProto.a();
      keysetProto.c();
      KeysetInfo.addKeyInfo((KeysetInfo) keysetProto.e, keyInfo);
    }
    return (KeysetInfo) keysetProto.a();
  }

}
