/*
 * Draws three small form pieces chosen by kind, each skipped when the flags mask to 2 and c.y() is
 * true. Kind 0 passes a SetValueAction of kind 2 to k0_2.e with the cancel label, and kind 1 shows
 * a string length over 200. Any other kind turns an optional Double of degrees into compass text.
 */
package app.weather;

import B.B0_2;
import B.k0_2;
import E.c0_2;
import E.o_2;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Contenidos auxiliares del formulario: botón de cancelar, contador de caracteres
 * y ayuda de la dirección del viento.
 */
public final class FieldContent implements Function2 {
    public final int kind;
    /**
     * The payload type depends on kind: a c0_2 for kind 0, a c0_2 holding a String for kind 1, and
     * a Double or null otherwise. A wrong type throws ClassCastException.
     */
    public final Object payload;

    public FieldContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    c.Q(2096394309);
                    Object key = c.H();
                    if (key == E.k_2.a) {
                        key = new SetValueAction((c0_2) payload, 2);
                        c.Z(key);
                    }
                    Function0 key2 = (Function0) key;
                    c.q(false);
                    k0_2.e(key2, null, false, null, null, null, null, null, null, ComposableSingletons.cancelLabelLambda, c, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    // Example: a held string of 37 characters shows 37/200. The 200 is only text,
                    // and nothing here trims longer input.
                    B0_2.b(((String) ((c0_2) payload).getValue()).length() + "/200", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    Double wind = (Double) payload;
                    double degreesToCompass;
                    String resolvedText;
                    // Null, negative or above-360 values skip the lookup and show the explanation
                    // text instead.
                    if (wind != null && (degreesToCompass = wind.doubleValue()) >= 0.0 && degreesToCompass <= 360.0) {
                        String[] compassPoints = new String[]{"N", "NE", "E", "SE", "S", "SO", "O", "NO"};
                        // sector de 45° más cercano, 0 = norte
                        int index =
                            (int) Math.round((degreesToCompass % 360.0 + 360.0)
                                % 360.0 / 45.0) % 8;
                        // Example: 100° gives 100 / 45 = 2.22, which rounds to 2 and gives E. 350°
                        // gives 7.78, which rounds to 8 and wraps with % 8 to 0, giving N, and
                        // 360° also gives N.
                        resolvedText = "Viene del " + ArraysKt.asList(compassPoints).get(index);
                    } else {
                        resolvedText = "De dónde VIENE el viento: 0 = norte, 180 = sur";
                    }
                    B0_2.b(resolvedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
