/*
 * Stands in for Compose UI's Color statics under its obfuscated name. A colour is packed as
 * Compose packs sRGB: ARGB in the high 32 bits; g is Color.Unspecified (16); b is copy(alpha).
 */
package X;

public final class s_2 {
    private s_2() {}

    public static final long g = 16L;

    public static long b(long color, float alpha) { return H_2.d(((long) Math.round(alpha * 255f) << 24) | ((color >>> 32) & 0xFFFFFFL)); }
}
