/*
 * Stands in for Compose UI's Alignment.Vertical under its obfuscated name, as an Android gravity.
 */
package Q;

public final class f_2 {
    public final int gravity;

    public f_2(int gravity) {
        this.gravity = gravity;
    }
}
