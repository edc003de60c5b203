/*
 * Stands in for Tink's PrimitiveSet under an obfuscated name (also z1.h_2), as the first commit's
 * app/crypto/aead/PrefixedAead.java reads it: f the primary entry (an app.crypto.f_2), r(prefix)
 * the entries with that output prefix, kept by the first commit's copy of PrimitiveSet.Prefix,
 * app.crypto.ByteArrayWrapper. Nothing in the app fills one.
 */
package app.alerts6;

import app.crypto.ByteArrayWrapper;
import app.crypto.f_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    public Object f;
    public final Map<ByteArrayWrapper, List<f_2>> entries = new HashMap<>();

    public List<f_2> r(byte[] prefix) {
        return entries.getOrDefault(new ByteArrayWrapper(prefix), Collections.emptyList());
    }
}
