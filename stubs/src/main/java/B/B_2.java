/*
 * Stands in for Material3's ColorScheme under its obfuscated name (the baseline light scheme):
 * a primary, q onSurface, w error.
 */
package B;

public final class B_2 {
    public final long a = X.H_2.d(0xFF6750A4L);
    public final long q = X.H_2.d(0xFF1C1B1FL);
    public final long w = X.H_2.d(0xFFB3261EL);
}
