/*
 * Shared singleton Style with no shader, the constant s_2.g as its color and NaN as its alpha.
 */
package text.style;

import X.n_2;
import X.s_2;

/**
 * Style used when neither a color nor a brush is applied.
 */
public final class UnspecifiedStyle implements Style {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override
    public float getAlpha() {
        // Every comparison with NaN is false, so callers must test this with Float.isNaN.
        return Float.NaN;
    }

    @Override
    public long getColor() {
        return s_2.g;
    }

    @Override
    public n_2 getShader() {
        return null;
    }
}
