/*
 * Stands in for Material3's Typography under its obfuscated name (the baseline type scale): g
 * titleLarge, h titleMedium, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall.
 */
package B;

import y0.K_2;

public final class H0_2 {
    public final K_2 g = new K_2(22, false);
    public final K_2 h = new K_2(16, true);
    public final K_2 k = new K_2(14, false);
    public final K_2 l = new K_2(12, false);
    public final K_2 m = new K_2(14, true);
    public final K_2 n = new K_2(12, true);
    public final K_2 o = new K_2(11, true);
}
