/*
 * Stands in for Compose UI's Color(argb: Long) under its obfuscated name: d packs 0xAARRGGBB as
 * Compose packs sRGB colours.
 */
package X;

public final class H_2 {
    private H_2() {}

    public static long d(long argb) { return (argb & 0xFFFFFFFFL) << 32; }
}
