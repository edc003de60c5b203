/* Stands in for Tink's subtle.Bytes.concat under an obfuscated name (m). */
package n3;

import java.io.ByteArrayOutputStream;

public final class w_2 {
    private w_2() {}

    public static byte[] m(byte[][] chunks) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] chunk : chunks) {
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
