/*
 * Stands in for Compose foundation's Arrangement under its obfuscated name: c Top, a Start.
 */
package r;

public final class i_2 {
    private i_2() {}

    public static final f_2 c = new f_2();
    public static final a a = new a();
}
