/*
 * Stands in for Tink's Registry.newKeyData: no key manager is registered here, so it fails as Tink
 * does for an unknown key type.
 */
package app.crypto;

import app.crypto.proto.KeyData;
import app.crypto.proto.KeyTemplate;

import java.security.GeneralSecurityException;

public final class KeyCodec {
    private KeyCodec() {}

    public static KeyData newKeyData(KeyTemplate template) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + template.typeUrl);
    }
}
