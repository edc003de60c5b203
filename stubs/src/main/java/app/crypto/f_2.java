/*
 * Stands in for Tink's PrimitiveSet.Entry under an obfuscated name: field a the primitive, a() the
 * output prefix (its identifier).
 */
package app.crypto;

public final class f_2 {
    public final Object a;
    private final byte[] prefix;

    public f_2(Object primitive, byte[] prefix) {
        this.a = primitive;
        this.prefix = prefix;
    }

    public byte[] a() { return prefix; }
}
