/*
 * Holds a lookup from ReportKind ordinal to switch case number: WIND maps to 1 and every other
 * kind to 0.
 */
package app.weather;

import app.model.ReportKind;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$model$ReportKind;

    static {
        int[] is = new int[ReportKind.values().length];
        try {
            is[ReportKind.WIND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ReportKind = is;
    }
}
