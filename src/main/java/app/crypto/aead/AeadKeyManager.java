/*
 * Builds the AEAD primitive for a key set by wrapping it in a PrefixedAead, and reports z2.c_2 as
 * both classes it handles.
 */
package app.crypto.aead;

import java.util.logging.Logger;

import app.crypto.h_2;

public final class AeadKeyManager implements h_2 {
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    @Override
    public Object b(z1.h_2 keyData) {
        PrefixedAead prefixedAead = new PrefixedAead();
        // The key data is stored as is; PrefixedAead reads its entries on every encrypt and
        // decrypt call.
        prefixedAead.primitives = keyData;
        return prefixedAead;
    }

    @Override
    public Class a() {
        return z2.c_2.class;
    }

    @Override
    public Class c() {
        return z2.c_2.class;
    }
}
