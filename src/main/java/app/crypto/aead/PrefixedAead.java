/*
 * Wraps a set of keyed AEAD primitives so that encryption uses one entry and prepends its prefix,
 * while decryption searches every plausible key. Decryption first reads the leading five bytes as
 * a key prefix and tries each entry listed under it. It then falls back to the entries listed
 * under z2.b_2.a, using the full ciphertext. The first success wins, and only total failure
 * throws.
 */
package app.crypto.aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;

import n3.w_2;

import app.alerts6.h_2;

import app.crypto.f_2;

public final class PrefixedAead implements z2.c_2 {
    public h_2 primitives;

    @Override
    public byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The prefix and the encrypting primitive both come from the entry held in primitives.f,
        // so the output always starts with that entry's prefix.
        byte[] prefix = ((f_2) this.primitives.f).a();
        byte[] encrypted = ((z2.c_2) ((f_2) this.primitives.f).a).a(plaintext, associatedData);
        return w_2.m(new byte[][]{prefix, encrypted});
    }

    @Override
    public byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int prefixSize = 5;
        // Keys whose prefix matches the ciphertext are tried first.
        if (ciphertext.length > prefixSize) {
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, prefixSize);
            byte[] ctNoPrefix = Arrays.copyOfRange(ciphertext, prefixSize, ciphertext.length);
            Iterator iterator = this.primitives.r(prefix).iterator();

            while(iterator.hasNext()) {
                f_2 entry = (f_2) iterator.next();

                try {
                    return ((z2.c_2) entry.a).b(ctNoPrefix, associatedData);
                } catch (GeneralSecurityException e) {
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }

        // Then the keys without a prefix, on the whole ciphertext.
        Iterator rawIterator = this.primitives.r(z2.b_2.a).iterator();

        while(rawIterator.hasNext()) {
            f_2 raw = (f_2) rawIterator.next();

            try {
                return ((z2.c_2) raw.a).b(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
            }
        }

        // Reached when no entry in either list decrypts, including when both lists are empty.
        throw new GeneralSecurityException("decryption failed");
    }
}
