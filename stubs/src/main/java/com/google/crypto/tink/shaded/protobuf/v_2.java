/*
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder in Tink's shaded copy: e = the message
 * being built, c = copyOnWrite (the stand-in messages are mutable, so nothing to copy), a = build.
 */
package com.google.crypto.tink.shaded.protobuf;

public class v_2 {
    public Object e;

    public v_2(Object message) {
        this.e = message;
    }

    public void c() {
    }

    public Object a() {
        return e;
    }
}
