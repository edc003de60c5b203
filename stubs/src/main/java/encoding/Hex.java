/* Stands in for Tink's subtle.Hex: encode hands on to the JDK's lower-case hex format. */
package encoding;

import java.util.HexFormat;

public final class Hex {
    private Hex() {}

    public static String encode(byte[] bytes) { return HexFormat.of().formatHex(bytes); }
}
