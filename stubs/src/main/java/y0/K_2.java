/*
 * Stands in for Compose UI's TextStyle under its obfuscated name: the size (sp) and weight the
 * renderer gives a TextView.
 */
package y0;

public final class K_2 {
    public final float fontSizeSp;
    public final boolean bold;

    public K_2(float fontSizeSp, boolean bold) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
    }
}
