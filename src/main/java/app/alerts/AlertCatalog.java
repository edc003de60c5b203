/*
 * Builds two fixed lookup tables once, from enum constants to uppercase display labels: one for
 * the four priority Levels and one for the six incident Categories. It also provides a helper that
 * normalises whitespace in free text.
 */
package app.alerts;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlertCatalog {

    /**
     * Both tables are built once in the static initializer from Pair entries and are typed
     * as Object, so callers must cast to whatever MapsKt.mapOf returns.
     */
    public static final Object priorityLabels;
    public static final Object incidentLabels;

    static {
        Pair p0 = new Pair(Level.ROJO_EMERGENCIA, "ROJO");
        Pair p1 = new Pair(Level.AMARILLO_APOYO, "AMARILLO");
        Pair p2 = new Pair(Level.VERDE_SERVICIO, "VERDE");
        Pair p3 = new Pair(Level.PRUEBA, "PRUEBA");
        priorityLabels = MapsKt.mapOf(new Pair[]{p0, p1, p2, p3});
        Pair t0 = new Pair(Category.INCENDIO_ESTRUCTURAL, "INCENDIO ESTRUCTURAL");
        Pair t1 = new Pair(Category.INCENDIO_FORESTAL, "INCENDIO FORESTAL");
        Pair t2 = new Pair(Category.ACCIDENTE_VEHICULAR, "ACCIDENTE VEHICULAR");
        Pair t3 = new Pair(Category.RESCATE, "RESCATE");
        Pair t4 = new Pair(Category.HAZMAT, "HAZMAT");
        Pair t5 = new Pair(Category.OTRO, "OTRO");
        incidentLabels = MapsKt.mapOf(new Pair[]{t0, t1, t2, t3, t4, t5});
    }

    // Trims the text and replaces each run of whitespace with a single space.
    public static String collapseWhitespace(String text) {
        Intrinsics.checkNotNullParameter(text, "texto");
        // The untrimmed length is an upper bound on the capacity needed, because the output is
        // never longer than the trimmed input.
        StringBuilder builder = new StringBuilder(text.length());
        String trimmed = StringsKt.trim(text).toString();
        // lastWasSpace stays true across a run, so only the first whitespace character of each run
        // emits a space and the rest are dropped.
        boolean lastWasSpace = false;
        for (int i = 0; i < trimmed.length(); ++i) {
            char c = trimmed.charAt(i);
            if (CharsKt.isWhitespace(c)) {
                if (!lastWasSpace) {
                    // Any whitespace kind becomes a plain space. If CharsKt counts tab and
                    // space, then a, space, tab, space, b becomes "a b".
                    builder.append(' ');
                    lastWasSpace = true;
                }
            } else {
                builder.append(c);
                lastWasSpace = false;
            }
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
