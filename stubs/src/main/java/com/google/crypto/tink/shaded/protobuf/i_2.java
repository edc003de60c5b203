/*
 * Stands in for protobuf's ByteString.copyFrom in Tink's shaded copy (d = copyFrom).
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class i_2 {
    private i_2() {}

    public static h_2 d(byte[] bytes, int offset, int size) {
        return new h_2(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
