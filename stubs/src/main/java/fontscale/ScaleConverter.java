/* Stands in for Compose ui-unit's FontScaleConverter (sp to dp and back) under an invented name. */
package fontscale;

public interface ScaleConverter {
    float toSp(float dp);

    float toDp(float sp);
}
