/*
 * Builds the body of two different cards, chosen by variant. Variant 0 renders the
 * extended-forecast card from a WeatherState held in state. Every other value renders the link
 * status card from a RestState and the device token kept by a SessionManager. The owner object is
 * cast differently in each branch, so the variant, the owner's type and the type held by state
 * must agree, or the casts throw ClassCastException. invoke receives the card scope, the composer and a
 * flags number, and always returns Unit.INSTANCE.
 */
package app.weather;

import actions.ViewModelAction;

import B.B0_2;
import B.B_2;
import B.D_2;
import B.H0_2;
import B.I0_2;
import B.k0_2;

import components.ForecastDayRow;

import E.W0_2;
import E.c0_2;
import E.n0_2;

import app.alerts.ExtendedForecast;
import app.alerts.ForecastDay;
import app.alerts.AlertLevel;
import forecast.TimestampParser;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import r.E_2;
import r.F_2;
import r.G_2;

import session.SessionManager;


import y0.K_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds the three values the card content needs. invoke reads them on every call, so the state value is
 * read again each time rather than kept.
 */
public final class ForecastCardContent implements Function3 {
    /**
     * Only 0 selects the forecast branch. Any other value, negative ones included, selects the
     * link status branch.
     */
    public final int variant;
    /**
     * Must be a ReportViewModel when variant is 0 and a SessionManager otherwise, because each
     * branch casts it without checking.
     */
    public final Object owner;
    /**
     * Holds a WeatherState for variant 0 and a RestState otherwise. getValue() is called again at
     * each use, so the texts in one call come from separate reads.
     */
    public final c0_2 state;

    public ForecastCardContent(Object owner, c0_2 state, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object number) {
        Object unit = Unit.INSTANCE;
        Object owner = this.owner;
        c0_2 state = this.state;
        Q.l_2 modifier = Q.l_2.a;
        switch (variant) {
            case 0:
                {
                    // Weather card: header row with titles and button, then the forecast days
                    r.t_2 card = (r.t_2) scope;
                    E.o_2 composer = (E.o_2) composerObject;
                    int intValue = ((Number) number).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    // When the flag test passes and composer.y() returns true, only composer.L()
                    // runs and nothing is emitted in this call. Every other case builds the whole
                    // card.
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        // The outer column's modifier is the plain modifier padded with 16.
                        Q.o_2 padded = androidx.compose.foundation.layout.b_2.e(modifier, 16);
                        r.f_2 arrangement = r.i_2.c;
                        Q.e_2 alignment = Q.b_2.o;
                        // The outer column, the header row and the title column are each set up by
                        // the same sequence: a layout policy, composer.N captured as a hash,
                        // composer.m() locals, a materialized modifier, the factory branch on
                        // composer.M_3, and the p0.e_2 setters. Each level is paired with a later
                        // composer.q(true).
                        r.s_2 columnPolicy = r.q_2.a(arrangement, alignment, composer, 0);
                        int hash = composer.N;
                        n0_2 locals = composer.m();
                        Q.o_2 columnModifier = Q.a.d(composer, padded);
                        p0.f_2.c.getClass();
                        p0.j_2 factory = p0.e_2.b;
                        composer.T();
                        if (composer.M_3) {
                            composer.l(factory);
                        } else {
                            composer.c0();
                        }
                        p0.d_2 setPolicy = p0.e_2.e;
                        E.d_2.N(composer, columnPolicy, setPolicy);
                        p0.d_2 setLocals = p0.e_2.d;
                        E.d_2.N(composer, locals, setLocals);
                        p0.d_2 setHash = p0.e_2.f;
                        // A3.i_2.q runs on the M_3 path or when composer.H() differs from the hash
                        // captured above. Otherwise the stored hash is left as it is.
                        if (composer.M_3 || !Intrinsics.areEqual(composer.H(), hash)) {
                            A3.i_2.q(hash, composer, hash, setHash);
                        }
                        p0.d_2 setModifier = p0.e_2.c;
                        E.d_2.N(composer, columnModifier, setModifier);
                        Q.f_2 centerVertically = Q.b_2.n;
                        // The header row uses arrangement r.i_2.a with Q.b_2.n vertical alignment.
                        // It holds the text column and, after it, the button.
                        F_2 rowPolicy = E_2.a(r.i_2.a, centerVertically, composer, 48);
                        int rowHash = composer.N;
                        n0_2 rowLocals = composer.m();
                        Q.o_2 rowModifier = Q.a.d(composer, modifier);
                        composer.T();
                        if (composer.M_3) {
                            composer.l(factory);
                        } else {
                            composer.c0();
                        }
                        E.d_2.N(composer, rowPolicy, setPolicy);
                        E.d_2.N(composer, rowLocals, setLocals);
                        if (composer.M_3 || !Intrinsics.areEqual(composer.H(), rowHash)) {
                            A3.i_2.q(rowHash, composer, rowHash, setHash);
                        }
                        E.d_2.N(composer, rowModifier, setModifier);
                        // The title column takes its modifier from G_2.a() instead of the plain
                        // modifier used by the row.
                        Q.o_2 weighted = G_2.a();
                        r.s_2 titlePolicy = r.q_2.a(arrangement, alignment, composer, 0);
                        int titleHash = composer.N;
                        n0_2 titleLocals = composer.m();
                        Q.o_2 titleModifier = Q.a.d(composer, weighted);
                        composer.T();
                        if (composer.M_3) {
                            composer.l(factory);
                        } else {
                            composer.c0();
                        }
                        E.d_2.N(composer, titlePolicy, setPolicy);
                        E.d_2.N(composer, titleLocals, setLocals);
                        if (composer.M_3 || !Intrinsics.areEqual(composer.H(), titleHash)) {
                            A3.i_2.q(titleHash, composer, titleHash, setHash);
                        }
                        E.d_2.N(composer, titleModifier, setModifier);
                        W0_2 typography = I0_2.a;
                        B0_2.b("Pronóstico extendido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((H0_2) composer.k(typography)).h, composer, 6, 0, 65534);
                        // pronostico may be null. Each of the three later reads of the forecast
                        // repeats its own null check.
                        ExtendedForecast extendedForecast = ((WeatherState) state.getValue()).pronostico;
                        AlertLevel source = extendedForecast != null ? extendedForecast.source : null;
                        // A null forecast or a null source gives -1. Only a source that maps to 1
                        // shows the in-progress incident text, so null and every other source fall
                        // back to the central text.
                        int sourceCase = source == null ? -1
                                : ForecastSourceSwitchMap.$SwitchMap$forecast$ForecastSource[source.ordinal()];
                        String sourceText = sourceCase == 1 ? "Según el siniestro en curso" : "Según la central";
                        B0_2.b(sourceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((H0_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        ExtendedForecast extendedForecast2 = ((WeatherState) state.getValue()).pronostico;
                        String updatedAt = extendedForecast2 != null ? extendedForecast2.updatedAt : null;
                        String updatedText;
                        // Null and empty updatedAt both give the not-yet-updated text. A
                        // whitespace-only string still reaches the parser.
                        if (updatedAt != null && updatedAt.length() != 0) {
                            List formats = TimestampParser.formats;
                            // The time is shown in the device's default zone, so the same instant
                            // reads differently on devices set to other zones.
                            ZoneId zone = ZoneId.systemDefault();
                            Intrinsics.checkNotNullParameter(zone, "zona");
                            Instant instant = TimestampParser.parse(updatedAt);
                            String time;
                            if (instant == null) {
                                // Unparseable timestamps are shown trimmed as they came
                                time = StringsKt.trim(updatedAt).toString();
                            } else {
                                Object[] parts = new Object[2];
                                // Example: an instant at 14:05 UTC on a device in UTC-3 becomes
                                // 11:05 and shows as "Actualizado 11:05". Single digits are
                                // zero-padded, so 9:5 becomes 09:05.
                                ZonedDateTime localTime = instant.atZone(zone);
                                parts[0] = localTime.getHour();
                                parts[1] = localTime.getMinute();
                                time = String.format("%02d:%02d", Arrays.copyOf(parts, 2));
                            }
                            updatedText = "Actualizado " + time;
                        } else {
                            updatedText = "Sin actualizar todavía";
                        }
                        K_2 bodyStyle = ((H0_2) composer.k(typography)).l;
                        W0_2 colors = D_2.a;
                        // The timestamp line is drawn in colors.q with alpha 0.7, unlike the
                        // source line, which keeps the default color.
                        B0_2.b(updatedText, null, X.s_2.b(((B_2) composer.k(colors)).q, 0.7F), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.q(true);
                        composer.Q(-977886308);
                        // A new ViewModelAction(2, reportViewModel) is built only when composer.h
                        // reports a change for the view model or composer.H() returned E.k_2.a.
                        // The new action is then handed to composer.Z. Otherwise the object from
                        // composer.H() is used as is.
                        ReportViewModel reportViewModel = (ReportViewModel) owner;
                        boolean changed = composer.h(reportViewModel);
                        Object remembered = composer.H();
                        if (changed || remembered == E.k_2.a) {
                            remembered = new ViewModelAction(2, reportViewModel);
                            composer.Z(remembered);
                        }
                        // The cast requires that the object obtained above is a Function0.
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        // The button is disabled while the forecast is loading
                        k0_2.d(onClick, null, !((WeatherState) state.getValue()).cargando, null, null, null, null,
                                null, null, M.f_2.b(1247296253, new StateBoundContent(state, 1), composer), composer,
                                805306368, 506);
                        composer.q(true);
                        // This spacer of 12 separates the header from the day list or the
                        // placeholder.
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                        ExtendedForecast extendedForecast3 = ((WeatherState) state.getValue()).pronostico;
                        // A missing forecast and an empty day list both show the placeholder, so
                        // the two cases look the same to the user.
                        if (extendedForecast3 == null || extendedForecast3.days.isEmpty()) {
                            composer.Q(1943144647);
                            K_2 emptyStyle = ((H0_2) composer.k(typography)).k;
                            B0_2.b("Sin datos del pronóstico todavía", null,
                                    X.s_2.b(((B_2) composer.k(colors)).q, 0.7F), 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65530);
                            composer.q(false);
                        } else {
                            composer.Q(1943430746);
                            Iterator it = extendedForecast3.days.iterator();
                            int index = 0;
                            // A spacer of 8 goes before every day except the first. For example,
                            // three days render as day, gap, day, gap, day.
                            while (it.hasNext()) {
                                Object item = it.next();
                                int nextIndex = index + 1;
                                // index can only be negative after the counter wraps past
                                // Integer.MAX_VALUE. That branch ends in throw null and never
                                // renders the item.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // The list is raw, so every element must be a ForecastDay or the
                                // cast throws in the middle of rendering.
                                ForecastDay dia = (ForecastDay) item;
                                composer.Q(1863809452);
                                if (index > 0) {
                                    r.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                                }
                                composer.q(false);
                                ForecastDayRow.render(dia, composer, 0);
                                index = nextIndex;
                            }
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    // Link status card
                    r.t_2 card = (r.t_2) scope;
                    E.o_2 composer = (E.o_2) composerObject;
                    int intValue = ((Number) number).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        Q.o_2 padded = androidx.compose.foundation.layout.b_2.e(modifier, 16);
                        // Uses the same padded column setup as the forecast card, but with no
                        // header row. The four texts are stacked directly in the column.
                        r.s_2 columnPolicy = r.q_2.a(r.i_2.c, Q.b_2.o, composer, 0);
                        int hash = composer.N;
                        n0_2 locals = composer.m();
                        Q.o_2 columnModifier = Q.a.d(composer, padded);
                        p0.f_2.c.getClass();
                        p0.j_2 factory = p0.e_2.b;
                        composer.T();
                        if (composer.M_3) {
                            composer.l(factory);
                        } else {
                            composer.c0();
                        }
                        E.d_2.N(composer, columnPolicy, p0.e_2.e);
                        E.d_2.N(composer, locals, p0.e_2.d);
                        p0.d_2 setHash = p0.e_2.f;
                        if (composer.M_3 || !Intrinsics.areEqual(composer.H(), hash)) {
                            A3.i_2.q(hash, composer, hash, setHash);
                        }
                        E.d_2.N(composer, columnModifier, p0.e_2.c);
                        W0_2 typography = I0_2.a;
                        B0_2.b("Estado de la vinculación", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((H0_2) composer.k(typography)).h, composer, 6, 0, 65534);
                        // legajo and idUnico are dereferenced with length(), so the RestState must
                        // hold non-null strings. An empty value is shown as a dash; for example,
                        // legajo "" renders "Legajo: —".
                        String legajo = ((RestState) state.getValue()).legajo;
                        B0_2.b("Legajo: " + String.valueOf(legajo.length() == 0 ? "—" : legajo), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((H0_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        String idUnico = ((RestState) state.getValue()).idUnico;
                        // The Cuartel line shows idUnico, not nombreDeCuartel or numeroDeCuartel.
                        B0_2.b("Cuartel: " + String.valueOf(idUnico.length() != 0 ? idUnico : "—"), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((H0_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        // The session counts as active while a device token is stored
                        B0_2.b("Sesión: "
                                .concat(((SessionManager) owner).storage.preferences
                                        .getString("dispositivo_token", null) != null ? "activa" : "sin vincular"),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((H0_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
