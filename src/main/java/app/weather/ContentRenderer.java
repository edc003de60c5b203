/*
 * Forwards to AlertCards.alertCard for kind 0 and to AlertCards.forecastDayCard for any other
 * kind. It passes payload, the composer and a value derived from the stored flags.
 */
package app.weather;

import app.alerts.ForecastDay;
import app.alerts.WeatherAlert;
import app.cards.AlertCards;
import E.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompone una tarjeta de alerta o de pronóstico con sus flags de cambio.
 */
public final class ContentRenderer implements Function2 {
    public final int kind;
    public final Object payload;
    public final int flags;

    public ContentRenderer(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                o_2 c = (o_2) composer;
                ((Integer) changed).intValue();
                // The incoming changed value is cast and then dropped. The value passed on is
                // E.d_2.Q of the stored flags with bit 0 forced on, so flags 4 becomes Q(5).
                int nextChanged = E.d_2.Q(flags | 1);
                // payload must be a WeatherAlert for kind 0 and a ForecastDay otherwise, or the
                // cast throws ClassCastException.
                AlertCards.alertCard((WeatherAlert) payload, c, nextChanged);
                return Unit.INSTANCE;
            }
            default: {
                o_2 c = (o_2) composer;
                ((Integer) changed).intValue();
                int nextChanged = E.d_2.Q(flags | 1);
                AlertCards.forecastDayCard((ForecastDay) payload, c, nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
