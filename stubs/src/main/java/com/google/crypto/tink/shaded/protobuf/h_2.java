/*
 * Stands in for protobuf's ByteString in Tink's shaded copy.
 */
package com.google.crypto.tink.shaded.protobuf;

public class h_2 {
    public final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
