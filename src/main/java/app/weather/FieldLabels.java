/*
 * Draws one fixed Spanish field label or helper text, chosen by kind, through B0_2.b as the
 * two-argument content that ComposableSingletons wraps in M.a. Each case reads the change flags
 * from its second argument. It calls only c.L() when the flags mask to 2 and c.y() is true, and
 * otherwise emits its text. Every path returns Unit.INSTANCE, and unlike ButtonLabels there is no scope
 * argument to check.
 */
package app.weather;

import B.B0_2;
import E.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Etiquetas y textos de ayuda de los campos; {@code kind} elige cuál se muestra.
 */
public final class FieldLabels implements Function2 {
    /**
     * Kinds 0 to 8 each map to one case, and ComposableSingletons uses every constant once. The
     * ninth constant, SPEED_HINT, is reached only through the default branch.
     */
    public static final FieldLabels GUST_FIELD = new FieldLabels(0);
    public static final FieldLabels GUST_HINT = new FieldLabels(1);
    public static final FieldLabels OBSERVATION_FIELD = new FieldLabels(2);
    public static final FieldLabels LOCATION_PRIVACY_NOTE = new FieldLabels(3);
    public static final FieldLabels LOCATION_SHARING_NOTE = new FieldLabels(4);
    public static final FieldLabels WIND_REPORT_LABEL = new FieldLabels(5);
    public static final FieldLabels DIRECTION_FIELD = new FieldLabels(6);
    public static final FieldLabels SPEED_FIELD = new FieldLabels(7);
    public static final FieldLabels SPEED_HINT = new FieldLabels(8);

    public final int kind;

    public FieldLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                // Only the low two bits of flags count. Example: 2 and 6 both mask to 2 and can
                // skip, while 0, 1 and 3 always draw.
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    B0_2.b("Ráfaga (km/h, opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    // The 0 to 400 range is display text only, and nothing in this class checks a
                    // gust value.
                    B0_2.b("Entre 0 y 400 km/h; dejalo vacío si no la mediste", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    B0_2.b("Observación (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    B0_2.b("Tu ubicación es privada", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    // The long sharing notice is a single literal spread over lines only for
                    // width, and it is passed exactly like the short captions.
                    B0_2.b(
                        "Tu ubicación se comparte SOLO mientras esté activo este interruptor y se asocia a la alerta en curso; tu cuartel la ve en la pantalla de garaje. Al apagar el interruptor se deja de enviar inmediatamente.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 5: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    // Same caption as ButtonLabels kind 1, but drawn as field content without a
                    // scope check.
                    B0_2.b("Reportar viento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    // The 0-360 range here is only a label; FieldContent's default case performs
                    // the matching range check when it turns a value into a compass point.
                    B0_2.b("Dirección (° 0-360)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    B0_2.b("Velocidad (km/h)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 8 and for any unlisted kind, so an out-of-range kind silently shows
            // the speed range hint.
            default: {
                o_2 c = (o_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && c.y()) {
                    c.L();
                } else {
                    // As with the gust hint, the 0 to 300 range is only shown here, not enforced.
                    B0_2.b("Entre 0 y 300 km/h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
