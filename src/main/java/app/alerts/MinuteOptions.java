/*
 * Holds interval choices in minutes, built from 5, 10, 15 and 20.
 */
package app.alerts;

import java.util.List;

public abstract class MinuteOptions {

    /** Opciones de intervalo, en minutos. */
    public static final List<Integer> intervalsMinutes = n3.m_2.a0(new Integer[]{5, 10, 15, 20});
}
