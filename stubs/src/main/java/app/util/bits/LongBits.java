/*
 * Stands in for Compose's TextUnit packing: type = the unit bits, value = the float bits.
 */
package app.util.bits;

public final class LongBits {
    private LongBits() {}

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
