/*
 * Holds a lookup from forecast source (AlertLevel) ordinal to switch case number: SINIESTRO, the
 * forecast for the incident in course, maps to 1 and every other source to 0.
 */
package app.weather;

import app.alerts.AlertLevel;

public abstract class ForecastSourceSwitchMap {
    public static final int[] $SwitchMap$forecast$ForecastSource;

    static {
        int[] is = new int[AlertLevel.values().length];
        try {
            is[AlertLevel.SINIESTRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$forecast$ForecastSource = is;
    }
}
