/*
 * Holds fixed tone data; the default pattern's six values pass TonePattern's checks at class load
 * and give one cycle of 1240 ms.
 */
package app.alerts;

import kotlin.collections.ArraysKt;

/**
 * Patrones de sonido predefinidos.
 */
public abstract class AlertTones {

    /**
     * Patrón por defecto: tres tonos de 120 ms separados por pausas de 90 ms,
     * con una pausa final de 700 ms.
     */
    public static final TonePattern shortPattern = new TonePattern(ArraysKt.asList(new Long[]{
            120L, 90L,
            120L, 90L,
            120L, 700L}));

    public static final long[] fullPattern =
            new long[]{ 0, 1200, 800 };
}
