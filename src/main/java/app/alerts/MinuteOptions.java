/*
 * Holds interval choices in minutes, built from 5, 10, 15 and 20.
 */
package app.alerts;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class MinuteOptions {

    /** Opciones de intervalo, en minutos. */
    public static final List<Integer> intervalsMinutes = ArraysKt.asList(new Integer[]{5, 10, 15, 20});
}
