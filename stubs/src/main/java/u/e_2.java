/*
 * Stands in for Compose foundation's RoundedCornerShape under its obfuscated name: a(dp) makes
 * one with that corner radius.
 */
package u;

public final class e_2 implements X.L_2 {
    public final float radiusDp;

    public e_2(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    public static e_2 a(float radiusDp) { return new e_2(radiusDp); }
}
