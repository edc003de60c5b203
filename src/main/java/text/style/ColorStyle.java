/*
 * Wraps a packed long color as a Style with no shader. getColor returns the long unchanged,
 * getAlpha derives the alpha through s_2.d, and the constructor rejects the value 16 with an
 * IllegalArgumentException. Equality goes through s_2.c, hashCode hashes the raw long, and
 * toString formats the color through s_2.i.
 */
package text.style;

import X.n_2;
import X.s_2;

/**
 * Immutable data class representing a {@link s_2} color applied to text.
 *
 * @see Style
 * @see s_2
 */
public final class ColorStyle implements Style {
    public final long value;

    /**
     * Holds a color value. The color must be specified, {@link UnspecifiedStyle} can be used if no specific
     * color should be applied.
     *
     * @param value is the color value applied to the text. An unspecified color is rejected.
     */
        public ColorStyle(long value) {
        // The field is assigned before the check, but a rejected value never produces an object
        // because the constructor throws.
        this.value = value;
        // 16 is the packed value of the unspecified color
        if (value == 16L) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public float getAlpha() {
        return s_2.d(value);
    }

    @Override
    public long getColor() {
        return value;
    }

    @Override
    public n_2 getShader() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorStyle)) return false;

        ColorStyle that = (ColorStyle) other;
        if (!s_2.c(value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + s_2.i(value) + ')';
    }
}
