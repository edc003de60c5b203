/*
 * Stands in for Compose UI's Color(argb: Long) under its obfuscated name: d packs 0xAARRGGBB as
 * Compose packs sRGB colours. Merged in: s StrokeJoin's equals, r StrokeCap's equals.
 */
package X;

public final class H_2 {
    private H_2() {}

    public static long d(long argb) { return (argb & 0xFFFFFFFFL) << 32; }

    public static boolean s(int first, int second) { return first == second; }

    public static boolean r(int first, int second) { return first == second; }
}
