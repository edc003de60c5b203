/*
 * Stands in for Compose foundation's KeyboardOptions under its obfuscated name, through R8's
 * (keyboardType, $default) constructor: bit 2 of the mask leaves keyboardType unspecified (0).
 * Values are Compose's KeyboardType: 1 Text, 3 Number, 7 Password, 8 NumberPassword, 9 Decimal.
 */
package v;

public final class S_2 {
    public final int keyboardType;

    public S_2(int keyboardType, int defaults) {
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
    }
}
