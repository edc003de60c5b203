/*
 * Converts between sp and dp by piecewise interpolation over two paired arrays of equal, nonzero
 * length. toDp maps from fromSpValues onto toDpValues; toSp runs the same interpolation in the
 * opposite direction. Equality and hashing use the array contents, not array identity.
 */
package fontscale;

import common.Conversions;

import java.util.Arrays;

public final class LinearScaleConverter implements ScaleConverter
{

    public final float[] fromSpValues;
    public final float[] toDpValues;

    public LinearScaleConverter(float[] fromSpValues, float[] toDpValues) {
        super();
        // The arrays are stored as passed, without copying, and are checked only after assignment.
        // A length mismatch or an empty array throws IllegalArgumentException, so no instance is
        // created.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
    }

    @Override
    public final float toSp(float f) {
        // The argument order is swapped compared with toDp: the input is located in toDpValues and
        // the result is read from fromSpValues.
        return Conversions.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float toDp(float f) {
        return Conversions.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof LinearScaleConverter)) return false;
        LinearScaleConverter another = (LinearScaleConverter) o;
        return Arrays.equals(this.fromSpValues, another.fromSpValues) &&
                Arrays.equals(this.toDpValues, another.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Mixes both arrays so that swapping fromSpValues and toDpValues gives a different hash.
        return (Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        String toDp = Arrays.toString(this.toDpValues);
        // The printed class name is FontScaleConverter, not this class's name.
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
