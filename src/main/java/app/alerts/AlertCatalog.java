/*
 * Builds two fixed lookup tables once, from enum constants to uppercase display labels: one for
 * the four priority Levels and one for the six incident Categories. It also provides a helper that
 * normalises whitespace in free text.
 */
package app.alerts;

import pairs.LabeledEntry;

import maps.MapBuilder;

import chars.CharKinds;

import strings.Strings;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlertCatalog {

    /**
     * Both tables are built once in the static initializer from LabeledEntry pairs and are typed
     * as Object, so callers must cast to whatever MapBuilder.toMap returns.
     */
    public static final Object priorityLabels;
    public static final Object incidentLabels;

    static {
        LabeledEntry p0 = new LabeledEntry(Level.ROJO_EMERGENCIA, "ROJO");
        LabeledEntry p1 = new LabeledEntry(Level.AMARILLO_APOYO, "AMARILLO");
        LabeledEntry p2 = new LabeledEntry(Level.VERDE_SERVICIO, "VERDE");
        LabeledEntry p3 = new LabeledEntry(Level.PRUEBA, "PRUEBA");
        priorityLabels = MapBuilder.toMap(new LabeledEntry[]{p0, p1, p2, p3});
        LabeledEntry t0 = new LabeledEntry(Category.INCENDIO_ESTRUCTURAL, "INCENDIO ESTRUCTURAL");
        LabeledEntry t1 = new LabeledEntry(Category.INCENDIO_FORESTAL, "INCENDIO FORESTAL");
        LabeledEntry t2 = new LabeledEntry(Category.ACCIDENTE_VEHICULAR, "ACCIDENTE VEHICULAR");
        LabeledEntry t3 = new LabeledEntry(Category.RESCATE, "RESCATE");
        LabeledEntry t4 = new LabeledEntry(Category.HAZMAT, "HAZMAT");
        LabeledEntry t5 = new LabeledEntry(Category.OTRO, "OTRO");
        incidentLabels = MapBuilder.toMap(new LabeledEntry[]{t0, t1, t2, t3, t4, t5});
    }

    // Trims the text and replaces each run of whitespace with a single space.
    public static String collapseWhitespace(String text) {
        Intrinsics.checkNotNullParameter(text, "texto");
        // The untrimmed length is an upper bound on the capacity needed, because the output is
        // never longer than the trimmed input.
        StringBuilder builder = new StringBuilder(text.length());
        String trimmed = Strings.trim(text).toString();
        // lastWasSpace stays true across a run, so only the first whitespace character of each run
        // emits a space and the rest are dropped.
        boolean lastWasSpace = false;
        for (int i = 0; i < trimmed.length(); ++i) {
            char c = trimmed.charAt(i);
            if (CharKinds.isWhitespace(c)) {
                if (!lastWasSpace) {
                    // Any whitespace kind becomes a plain space. If CharKinds counts tab and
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
