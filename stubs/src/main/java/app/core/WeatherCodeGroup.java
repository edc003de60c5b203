/*
 * Stands in for kotlin.Pair (built with `to`) under an invented name: codes is the first value,
 * label the second.
 */
package app.core;

public final class WeatherCodeGroup {
    public final Object codes;
    public final Object label;

    public WeatherCodeGroup(Object codes, Object label) {
        this.codes = codes;
        this.label = label;
    }
}
