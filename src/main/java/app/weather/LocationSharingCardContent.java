/*
 * Renders the location-sharing card. A padded column holds a header row, made of a title column
 * with a heading and an explanatory line, followed by a switch. While compartirUbicacion is true,
 * a tinted banner describing the sharing is added below the row. The switch shows
 * compartirUbicacion from restState and reports changes to a ShareToggleHandler built with variant
 * 0, the view model and permissionRequested. Turning it on only sets permissionRequested to true,
 * and turning it off calls setLocationSharing(false). invoke always returns Unit.INSTANCE.
 */
package app.weather;

import B.B0_2;
import B.B_2;
import B.D_2;
import B.H0_2;
import B.I0_2;

import E.V0_2;
import E.W0_2;
import E.c0_2;
import E.n0_2;

import X.H_2;

import r.E_2;
import r.F_2;
import r.G_2;

import y0.K_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LocationSharingCardContent implements Function3 {
    /**
     * Serves as the key for the remembered toggle handler and as that handler's receiver for
     * setLocationSharing(false).
     */
    public final ReportViewModel viewModel;
    /**
     * Must hold a RestState. It is read twice per call: once for the switch value and once for the
     * banner condition.
     */
    public final c0_2 restState;
    /**
     * Handed to the toggle handler, which sets it to Boolean.TRUE when the switch is turned on.
     */
    public final c0_2 permissionRequested;

    public LocationSharingCardContent(ReportViewModel reportViewModel, c0_2 restState, c0_2 permissionRequested) {
        this.viewModel = reportViewModel;
        this.restState = restState;
        this.permissionRequested = permissionRequested;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object number) {
        r.t_2 card = (r.t_2) scope;
        E.o_2 composer = (E.o_2) composerObject;
        int intValue = ((Number) number).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // Same skip check as the other card contents: when it passes, only composer.L() runs and
        // no content is emitted.
        if ((intValue & 17) == 16 && composer.y()) {
            composer.L();
        } else {
            Q.l_2 modifier = Q.l_2.a;
            Q.o_2 padded = androidx.compose.foundation.layout.b_2.e(modifier, 16);
            r.f_2 arrangement = r.i_2.c;
            Q.e_2 alignment = Q.b_2.o;
            // The column, the header row, the title column and the banner are all set up by the
            // same sequence of policy, hash, locals, modifier, factory branch and p0.e_2 setters.
            // setPolicy, setLocals, setHash and setModifier are shared by every level.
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
            if (composer.M_3 || !Intrinsics.areEqual(composer.H(), hash)) {
                A3.i_2.q(hash, composer, hash, setHash);
            }
            p0.d_2 setModifier = p0.e_2.c;
            E.d_2.N(composer, columnModifier, setModifier);
            Q.f_2 centerVertically = Q.b_2.n;
            r.a start = r.i_2.a;
            F_2 rowPolicy = E_2.a(start, centerVertically, composer, 48);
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
            // The title column takes its modifier from G_2.a(). The switch is the row's second
            // child.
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
            K_2 titleStyle = ((H0_2) composer.k(typography)).h;
            B0_2.b("Compartir ubicación con mi cuartel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            K_2 bodyStyle = ((H0_2) composer.k(typography)).l;
            B0_2.b("Apagado por defecto. Sólo se comparte mientras esté activo y hay una alerta en curso.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                    65534);
            composer.q(true);
            V0_2 state = this.restState;
            boolean sharing = ((RestState) state.getValue()).compartirUbicacion;
            composer.Q(-977794753);
            ReportViewModel reportViewModel = this.viewModel;
            // The handler is rebuilt only when composer.h reports a change for the view model or
            // composer.H() returned E.k_2.a. Otherwise whatever composer.H() returned is used, so
            // a different permissionRequested on its own never produces a new handler.
            boolean changed = composer.h(reportViewModel);
            Object remembered = composer.H();
            if (changed || remembered == E.k_2.a) {
                remembered = new ShareToggleHandler(reportViewModel, 0, this.permissionRequested);
                composer.Z(remembered);
            }
            Function1 onToggle = (Function1) remembered;
            composer.q(false);
            // sharing is the value read before the handler lookup. A later change to restState
            // shows up only on the next call.
            androidx.compose.material3.a.a(sharing, onToggle, null, null, false, null, null, composer, 0);
            composer.q(true);
            composer.Q(1863888008);
            // The condition reads restState again instead of reusing sharing, so both go through
            // getValue().
            if (((RestState) state.getValue()).compartirUbicacion) {
                // Highlighted banner shown while sharing is on
                float gap = 8;
                r.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                W0_2 colors = D_2.a;
                // The banner background is colors.a at alpha 0.12 with the u.e_2.a(8) shape. b_2.f
                // then applies padding arguments 12 and 8 on top.
                Q.o_2 bannerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a.a(modifier,
                        X.s_2.b(((B_2) composer.k(colors)).a, 0.12F), u.e_2.a(gap)), 12, gap);
                // The banner uses the same start arrangement and vertical centering as the header
                // row.
                F_2 bannerPolicy = E_2.a(start, centerVertically, composer, 48);
                int bannerHash = composer.N;
                n0_2 bannerLocals = composer.m();
                Q.o_2 bannerMaterialized = Q.a.d(composer, bannerModifier);
                composer.T();
                if (composer.M_3) {
                    composer.l(factory);
                } else {
                    composer.c0();
                }
                E.d_2.N(composer, bannerPolicy, setPolicy);
                E.d_2.N(composer, bannerLocals, setLocals);
                if (composer.M_3 || !Intrinsics.areEqual(composer.H(), bannerHash)) {
                    A3.i_2.q(bannerHash, composer, bannerHash, setHash);
                }
                E.d_2.N(composer, bannerMaterialized, setModifier);
                K_2 labelStyle = ((H0_2) composer.k(typography)).m;
                // The label uses colors.a at full alpha, the same color that tints the background
                // at 0.12.
                B0_2.b("Compartiendo ubicación con mi cuartel", null, ((B_2) composer.k(colors)).a, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                r.b_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                K_2 smallStyle = ((H0_2) composer.k(typography)).o;
                // This line uses a fixed color from H_2.d and typography o rather than a theme
                // color.
                B0_2.b("• cada 30 s durante una alerta", null, H_2.d(4281236786L), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, smallStyle, composer, 390, 0, 65530);
                composer.q(true);
            }
            // Ends the block opened with composer.Q(1863888008) whether or not the banner was
            // drawn. The q(true) that follows pairs with the outer column.
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
