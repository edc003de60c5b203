/*
 * Draws one fixed Spanish button caption, chosen by kind, as the three-argument content that
 * ComposableSingletons wraps in M.a. Each case checks its scope argument with Intrinsics.checkNotNullParameter and reads
 * the change flags from the third argument. It then either calls only composer.L() or emits its
 * caption through B0_2.b with the same fixed trailing arguments. Every path returns Unit.INSTANCE.
 */
package app.weather;

import B.B0_2;
import E.o_2;
import r.G_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Etiquetas de texto de los botones; {@code kind} elige cuál se muestra.
 */
public final class ButtonLabels implements Function3 {
    /**
     * There is one shared instance for each of kinds 0 to 5, and ComposableSingletons uses each
     * one exactly once. A new caption needs a new kind, a case in invoke and a constant here.
     */
    public static final ButtonLabels SHARE_LABEL = new ButtonLabels(0);
    public static final ButtonLabels REPORT_LABEL = new ButtonLabels(1);
    public static final ButtonLabels PROBE_SIREN_LABEL = new ButtonLabels(2);
    public static final ButtonLabels CHECK_PERMISSIONS_LABEL = new ButtonLabels(3);
    public static final ButtonLabels CANCEL_LABEL = new ButtonLabels(4);
    public static final ButtonLabels DEFAULT_CANCEL_LABEL = new ButtonLabels(5);

    /**
     * Selects the case in invoke. Any value outside 0 to 4, including 5 and negatives, falls to the
     * default caption.
     */
    public final int kind;

    public ButtonLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 must be a G_2, p2 an o_2 and p3 a Number, or the casts throw ClassCastException
        // before anything is drawn.
        switch (kind) {
            case 0: {
                G_2 scope = (G_2) p1;
                o_2 composer = (o_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Only bits 0x01 and 0x10 of changed are kept, and drawing is left out only when
                // the result is exactly 16 and composer.y() is true. Example: changed 16 or 18
                // masks to 16 and may skip, while 17 masks to 17 and always draws.
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B0_2.b("Sí, compartir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                G_2 scope = (G_2) p1;
                o_2 composer = (o_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B0_2.b("Reportar viento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                G_2 scope = (G_2) p1;
                o_2 composer = (o_2) p2;
                int changed = ((Number) p3).intValue();
                // Kinds 2 and 3 both pass the string $this$OutlinedButton to Intrinsics.checkNotNullParameter, kind 1
                // passes $this$Button, and the other kinds pass $this$TextButton.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B0_2.b("Probar la sirena", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                G_2 scope = (G_2) p1;
                o_2 composer = (o_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B0_2.b("Revisar permisos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                G_2 scope = (G_2) p1;
                o_2 composer = (o_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B0_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // The default branch repeats kind 4 exactly, so kinds 4 and 5 draw the same Cancelar
            // caption.
            default: {
                G_2 scope = (G_2) p1;
                o_2 composer = (o_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B0_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
