/*
 * Stands in for Compose UI's Alignment.Horizontal under its obfuscated name, as an Android
 * gravity.
 */
package Q;

public final class e_2 {
    public final int gravity;

    public e_2(int gravity) {
        this.gravity = gravity;
    }
}
