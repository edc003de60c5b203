/*
 * Draws the body of the wind report form through invoke(), driven by the WindReportState in
 * reportState. Once the report is sent, it shows only a confirmation sentence. Before that it lays
 * out a column with a short intro and four text fields for direction, speed, gust and a free
 * observation. If there is a current error message, it appears below the fields. Each field reads
 * its text from its own state and writes back through a cached FieldUpdateHandler. The error text
 * comes from the same WindReportState that ReportSendAction fills when building the report fails.
 */
package app.weather;

import B.B0_2;
import B.H0_2;
import B.I0_2;
import B.Z_2;

import E.V0_2;
import E.W0_2;
import E.W_2;
import E.c0_2;
import E.n0_2;

import X.H_2;

import onboarding.permissions.FieldUpdateHandler;

import v.S_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportFieldsContent implements Function2 {
    public final c0_2 reportState;
    public final c0_2 directionText;
    public final c0_2 speedText;
    public final c0_2 gustText;
    public final c0_2 observationText;

    public ReportFieldsContent(c0_2 reportState, c0_2 directionText, c0_2 speedText, c0_2 gustText, c0_2 observationText) {
        this.reportState = reportState;
        this.directionText = directionText;
        this.speedText = speedText;
        this.gustText = gustText;
        this.observationText = observationText;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        E.o_2 composer = (E.o_2) $composer;
        // When bit 1 is set, bit 0 is clear and y() is true, only L() runs and nothing is redrawn.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            V0_2 reportState = this.reportState;
            if (((WindReportState) reportState.getValue()).enviado) {
                // The confirmation branch and the form branch open groups with different Q keys,
                // and each closes its own group with q(false) at its end.
                composer.Q(564410215);
                B0_2.b("Reporte de viento enviado al cuartel. Tu lectura queda registrada como evidencia de campo.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        131070);
                composer.q(false);
            } else {
                composer.Q(564715937);
                Q.l_2 modifier = Q.l_2.a;
                r.s_2 measurePolicy = r.q_2.a(r.i_2.c, Q.b_2.o, composer, 0);
                int keyHash = composer.N;
                n0_2 localMap = composer.m();
                Q.o_2 materialized = Q.a.d(composer, modifier);
                p0.j_2 factory = p0.e_2.b;
                // Column node: create it when inserting, otherwise reuse the existing one
                composer.T();
                if (composer.M_3) {
                    composer.l(factory);
                } else {
                    composer.c0();
                }
                E.d_2.N(composer, measurePolicy, p0.e_2.e);
                E.d_2.N(composer, localMap, p0.e_2.d);
                p0.d_2 setKeyHash = p0.e_2.f;
                if (composer.M_3 || !Intrinsics.areEqual(composer.H(), keyHash)) {
                    A3.i_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                E.d_2.N(composer, materialized, p0.e_2.c);
                W0_2 typography = I0_2.a;
                B0_2.b("Lectura del viento en el punto donde est\u00e1s ahora.", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.k(typography)).l, composer, 6, 0, 65534);
                float spacing = 8;
                r.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                c0_2 directionText = this.directionText;
                // Accept a comma as decimal separator
                Double direction = StringsKt.toDoubleOrNull(StringsKt.replace(StringsKt.trim((String) directionText.getValue()).toString(), ',', '.', false));
                String directionValue = (String) directionText.getValue();
                S_2 directionKeyboard = new S_2(9, 123);
                composer.Q(-400131802);
                Object onDirectionChange = composer.H();
                W_2 empty = E.k_2.a;
                // The handler is built only while the slot holds the E.k_2.a sentinel and is never
                // rebuilt, so it stays bound to the directionText holder it was created with. The
                // same pattern repeats for speed, gust and observation, which pass 4, 5 and 6 to
                // FieldUpdateHandler.
                if (onDirectionChange == empty) {
                    onDirectionChange = new FieldUpdateHandler(directionText, 3);
                    composer.Z(onDirectionChange);
                }
                Function1 directionChange = (Function1) onDirectionChange;
                composer.q(false);
                // Direction, speed and gust share the keyboard options S_2(9, 123), while the
                // observation field passes null in that position.
                Z_2.a(directionValue, directionChange, null, false, false, null, ReportComposables.directionLabel, null, null, null, null, null,
                        M.f_2.b(1469691757, new ReportFieldHint(2, direction), composer), false, null, directionKeyboard, null, true, 0, 0, null, null, null,
                        composer, 1572912, 12779904, 0, 8220604);
                c0_2 speedText = this.speedText;
                String speedValue = (String) speedText.getValue();
                S_2 speedKeyboard = new S_2(9, 123);
                composer.Q(-400102842);
                Object onSpeedChange = composer.H();
                if (onSpeedChange == empty) {
                    onSpeedChange = new FieldUpdateHandler(speedText, 4);
                    composer.Z(onSpeedChange);
                }
                Function1 speedChange = (Function1) onSpeedChange;
                composer.q(false);
                Z_2.a(speedValue, speedChange, null, false, false, null, ReportComposables.speedLabel, null, null, null, null, null, ReportComposables.speedHint, false, null,
                        speedKeyboard, null, true, 0, 0, null, null, null, composer, 1572912, 12779904, 0, 8220604);
                c0_2 gustText = this.gustText;
                String gustValue = (String) gustText.getValue();
                S_2 gustKeyboard = new S_2(9, 123);
                composer.Q(-400087261);
                Object onGustChange = composer.H();
                if (onGustChange == empty) {
                    onGustChange = new FieldUpdateHandler(gustText, 5);
                    composer.Z(onGustChange);
                }
                Function1 gustChange = (Function1) onGustChange;
                composer.q(false);
                Z_2.a(gustValue, gustChange, null, false, false, null, ReportComposables.gustLabel, null, null, null, null, null, ReportComposables.gustHint, false, null,
                        gustKeyboard, null, true, 0, 0, null, null, null, composer, 1572912, 12779904, 0, 8220604);
                c0_2 observationText = this.observationText;
                String observationValue = (String) observationText.getValue();
                composer.Q(-400070390);
                Object onObservationChange = composer.H();
                if (onObservationChange == empty) {
                    onObservationChange = new FieldUpdateHandler(observationText, 6);
                    composer.Z(onObservationChange);
                }
                Function1 observationChange = (Function1) onObservationChange;
                composer.q(false);
                // The observation hint receives the observationText holder itself, not a snapshot
                // of its text, through ReportFieldHint case 1.
                Z_2.a(observationValue, observationChange, null, false, false, null, ReportComposables.observationLabel, null, null, null, null, null,
                        M.f_2.b(1158168806, new ReportFieldHint(1, observationText), composer), false, null, null, null, false, 0, 0, null, null, null,
                        composer, 1572912, 384, 0, 8384444);
                // When errorMessage is null nothing is drawn inside the group below. The
                // Q/q(false) pair still runs, so the group structure does not depend on the error.
                String errorMessage = ((WindReportState) reportState.getValue()).error;
                composer.Q(-400061755);
                if (errorMessage != null) {
                    r.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                    // The error text uses the fixed color from H_2.d with the body style and is
                    // set apart from the fields by another spacer of 8.
                    B0_2.b(errorMessage, null, H_2.d(4290190364L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((H0_2) composer.k(typography)).l, composer, 384, 0, 65530);
                }
                // These three closings run in order: the error group from Q(-400061755), the
                // column node opened with T(), and the form branch from Q(564715937).
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
