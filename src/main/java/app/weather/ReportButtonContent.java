/*
 * Draws the inner content of four buttons and cards, choosing the case from switchingField. Each
 * case reads enableWeather's value as a different state type. Case 0 labels the wind report send
 * button, and case 1 labels the weather refresh button. Case 2 lays out a card with a title,
 * instructions, a QR image and the raw payload. Any other value shows either a spinner or the
 * link-device label. Each switchingField must be paired with a state of the matching type, because
 * the casts throw ClassCastException otherwise.
 */
package app.weather;

import B.B0_2;
import B.B_2;
import B.D_2;
import B.H0_2;
import B.I0_2;
import B.i0_2;

import E.V0_2;
import E.W0_2;
import E.c0_2;
import E.n0_2;

import app.device.LinkState;
import app.qr.QrCodeView;

import y0.K_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReportButtonContent implements Function3 {
    public final int switchingField;
    public final c0_2 enableWeather;

    public ReportButtonContent(c0_2 enableWeather, int switchingField) {
        this.switchingField = switchingField;
        this.enableWeather = enableWeather;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object capacity) {
        // Every case starts with the same skip test: when bit 0x10 is set, bit 0x01 is clear and
        // composer2.y() is true, only L() runs and nothing is drawn again.
        switch (this.switchingField) {
            case 0:
                {
                    E.o_2 composer2 = (E.o_2) composer;
                    int flags = ((Number) capacity).intValue();
                    if ((flags & 0x11) == 16 && composer2.y()) {
                        composer2.L();
                    } else {
                        V0_2 state = this.enableWeather;
                        // sending is checked before sent, so a state with both flags true still
                        // shows Enviando.... With sent alone the label is Cerrar, matching the
                        // close branch in ReportSendAction. With neither flag set the label is
                        // Enviar.
                        B0_2.b(((WindReportState) state.getValue()).enviando ? "Enviando..." : ((WindReportState) state.getValue()).enviado ? "Cerrar" : "Enviar",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0,
                                0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    E.o_2 composer2 = (E.o_2) composer;
                    int flags = ((Number) capacity).intValue();
                    if ((flags & 0x11) == 16 && composer2.y()) {
                        composer2.L();
                    } else {
                        // The label depends only on WeatherState.loading; no other field of that
                        // state changes this button.
                        B0_2.b(((WeatherState) this.enableWeather.getValue()).cargando ? "Cargando..." : "Actualizar", null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    E.o_2 composer2 = (E.o_2) composer;
                    int flags = ((Number) capacity).intValue();
                    if ((flags & 0x11) == 16 && composer2.y()) {
                        composer2.L();
                    } else {
                        Q.l_2 modifier = Q.l_2.a;
                        // The whole card is padded by 16 before it is handed to the column setup
                        // below.
                        Q.o_2 padded = androidx.compose.foundation.layout.b_2.e(modifier, 16);
                        Q.e_2 alignment = Q.b_2.p;
                        r.s_2 measurePolicy = r.q_2.a(r.i_2.c, alignment, composer2, 48);
                        int keyHash = composer2.N;
                        n0_2 localMap = composer2.m();
                        Q.o_2 materialized = Q.a.d(composer2, padded);
                        p0.j_2 factory = p0.e_2.b;
                        // Column node: create it when inserting, otherwise reuse the existing one
                        composer2.T();
                        if (composer2.M_3) {
                            composer2.l(factory);
                        } else {
                            composer2.c0();
                        }
                        E.d_2.N(composer2, measurePolicy, p0.e_2.e);
                        E.d_2.N(composer2, localMap, p0.e_2.d);
                        p0.d_2 setKeyHash = p0.e_2.f;
                        if (composer2.M_3 || !Intrinsics.areEqual(composer2.H(), keyHash)) {
                            A3.i_2.q(keyHash, composer2, keyHash, setKeyHash);
                        }
                        E.d_2.N(composer2, materialized, p0.e_2.c);
                        W0_2 typography = I0_2.a;
                        K_2 titleStyle = ((H0_2) composer2.k(typography)).g;
                        B0_2.b("QR m\u00e9dico t\u00e1ctico", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer2, 6, 0, 65534);
                        K_2 bodyStyle = ((H0_2) composer2.k(typography)).l;
                        B0_2.b("Pegalo en el casco o en la chalequera: un sanitario lo lee sin conexi\u00f3n.", null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 6, 0,
                                65534);
                        // Spacers of 12 above and 8 below separate the QR image from the text
                        // around it.
                        r.b_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                        V0_2 state = this.enableWeather;
                        // The payload is read from the same RestState field for both the image and
                        // the caption below, so the two show one string.
                        QrCodeView.render(((RestState) state.getValue()).textoQr, 220, composer2, 48);
                        r.b_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                        String qrPayload = ((RestState) state.getValue()).textoQr;
                        K_2 captionStyle = ((H0_2) composer2.k(typography)).l;
                        // The caption shows the raw payload in the theme color q at 0.7 alpha,
                        // below the image.
                        B0_2.b(qrPayload, null, X.s_2.b(((B_2) composer2.k(D_2.a)).q, 0.7F), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, captionStyle, composer2, 0, 0, 65530);
                        // q(true) closes the column node opened with T() above, so every child
                        // from the title to the caption sits inside it.
                        composer2.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    E.o_2 composer2 = (E.o_2) composer;
                    int flags = ((Number) capacity).intValue();
                    if ((flags & 0x11) == 16 && composer2.y()) {
                        composer2.L();
                    } else if (((LinkState) this.enableWeather.getValue()).loading) {
                        composer2.Q(563015156);
                        // While the link state is loading, the button shows a progress indicator
                        // sized 20 instead of text.
                        i0_2.a(androidx.compose.foundation.layout.c_2.b(Q.l_2.a, 20), 0L, 0.0F, 0L, 0, composer2, 6, 30);
                        composer2.q(false);
                    } else {
                        composer2.Q(563111380);
                        B0_2.b("Vincular dispositivo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer2, 6, 0, 131070);
                        composer2.q(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
