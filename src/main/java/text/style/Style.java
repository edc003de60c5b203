package text.style;

import X.n_2;

/**
 * Represents a style that can be applied to text.
 */
public interface Style {
    /**
     * Alpha value of this style.
     */
    float getAlpha();

    /**
     * Color of this style, or the unspecified color when it has none.
     */
    long getColor();

    /**
     * The {@link n_2} of this style, or {@code null} when it has none.
     */
    n_2 getShader();
}
