/*
 * Immutable pair of floats with value equality and a readable toString.
 */
package text.style;

/**
 * Horizontal scaling and skewing factors for text: {@code scaleX} is the horizontal
 * scale factor and {@code skewX} the horizontal skew factor.
 */
public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    /**
     * Scale 1 and skew 0 leave text unchanged, so DEFAULT acts as the identity transform.
     */
    public static final TextGeometricTransform DEFAULT = new TextGeometricTransform(1f, 0f);

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGeometricTransform)) return false;

        TextGeometricTransform that = (TextGeometricTransform) other;

        // Uses == on floats rather than Float.compare, so a NaN field never matches and 0f matches
        // -0f.
        if (scaleX != that.scaleX) return false;
        return skewX == that.skewX;
    }

    @Override
    public int hashCode() {
        // -0f hashes as 0f, since equals counts them equal.
        int result = Float.hashCode(scaleX == 0f ? 0f : scaleX);
        result = 31 * result + Float.hashCode(skewX == 0f ? 0f : skewX);
        return result;
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ')';
    }
}
