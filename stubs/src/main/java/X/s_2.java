/*
 * Stands in for Compose UI's Color statics under its obfuscated name. A colour is packed as
 * Compose packs sRGB: ARGB in the high 32 bits; g is Color.Unspecified (16); b is copy(alpha); d
 * is alpha, c equals, i toString.
 */
package X;

public final class s_2 {
    private s_2() {}

    public static final long g = 16L;

    public static long b(long color, float alpha) { return H_2.d(((long) Math.round(alpha * 255f) << 24) | ((color >>> 32) & 0xFFFFFFL)); }

    public static float d(long color) { return (color >>> 56) / 255f; }

    public static boolean c(long first, long second) { return first == second; }

    public static String i(long color) { return String.format("Color(#%08X)", color >>> 32); }
}
