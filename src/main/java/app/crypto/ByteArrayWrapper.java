/*
 * Wraps a copied byte array so that equality, hashing and ordering follow its contents rather than
 * its identity. toString renders those contents through Hex.encode.
 */
package app.crypto;

import encoding.Hex;

import java.util.Arrays;

/*
 * Holds a copy of a byte array so that it can be compared, hashed and used as a map key.
 * Shorter arrays order before longer ones; arrays of equal length are compared byte by byte.
 */
public final class ByteArrayWrapper implements Comparable {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // The copy detaches the instance from the caller's array, so later writes there cannot
        // change its hash or order. A null argument throws NullPointerException on bytes.length.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public int compareTo(Object object) {
        // Any argument that is not a ByteArrayWrapper throws ClassCastException.
        ByteArrayWrapper other = (ByteArrayWrapper) object;
        if (bytes.length != other.bytes.length) {
            // Returns the length difference, for example -2 for length 3 against length 5.
            return bytes.length - other.bytes.length;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] != other.bytes[i]) {
                // Java bytes are signed, so 0xFF (-1) orders before 0x01, and the result here is
                // -1 - 1 = -2.
                return bytes[i] - other.bytes[i];
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteArrayWrapper)) {
            return false;
        }
        ByteArrayWrapper o = (ByteArrayWrapper) other;
        return Arrays.equals(bytes, o.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return Hex.encode(bytes);
    }
}
