/*
 * Pairs a brush of type o_2 with a separate alpha and exposes them through Style. getShader
 * returns the brush, getAlpha returns the stored alpha, and getColor always returns the constant
 * s_2.g. Equality checks the brush through k_2.a and the alpha with Float.compare.
 */
package text.style;

import kotlin.jvm.internal.Intrinsics;
import X.n_2;
import X.o_2;
import X.s_2;

/**
 * Immutable data class representing a {@link o_2} applied to text.
 *
 * @see n_2
 */
public final class BrushStyle implements Style {
    public final o_2 brush;
    public final float alpha;

    /**
     * @param brush the {@link o_2} applied to the text.
     * @param alpha the alpha value applied to the brush, stored as is.
     */
    public BrushStyle(o_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public long getColor() {
        return s_2.g;
    }

    @Override
    public n_2 getShader() {
        return brush;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrushStyle)) return false;

        BrushStyle that = (BrushStyle) other;

        if (!Intrinsics.areEqual(brush, that.brush)) return false;
        // Float.compare counts two NaN alphas as equal and tells 0.0f apart from -0.0f, which ==
        // does not.
        return Float.compare(alpha, that.alpha) == 0;
    }

    @Override
    public int hashCode() {
        // brush.hashCode() is called directly, so hashing needs a non-null brush.
        int result = brush.hashCode();
        result = 31 * result + Float.hashCode(alpha);
        return result;
    }

    @Override
    public String toString() {
        return "BrushStyle(value=" + brush + ", alpha=" + alpha + ')';
    }
}
