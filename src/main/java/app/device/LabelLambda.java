/*
 * One composable body shared by five fixed text labels for the device-link form: the barracks-code
 * caption, its example code, the legajo caption, its example, and the PIN hint. index, set at
 * construction, picks the label. Every call either skips or emits a single AppText with that fixed
 * string, then returns the unit value. The five shared instances are the only ones that
 * LambdaComposables wraps.
 */
package app.device;

import compose.ComposeContext;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import widgets.AppText;

public final class LabelLambda implements Function2 {
    /**
     * Indexes 0 to 4 match the switch cases below; index 4 is served by the default branch.
     */
    public static final LabelLambda cuartelLabel = new LabelLambda(0);
    public static final LabelLambda codeLabel = new LabelLambda(1);
    public static final LabelLambda legajoLabel = new LabelLambda(2);
    public static final LabelLambda legajoExampleLabel = new LabelLambda(3);
    public static final LabelLambda pinLabel = new LabelLambda(4);
    public final int index;

    public LabelLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any index outside 0 to 3 lands in the default branch and shows the PIN hint.
        switch (this.index) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                // When the low two bits of the second argument equal 2 and the composer reports
                // that it is skipping, the text is not emitted again and the composer jumps to the
                // end of its group. Otherwise the label is drawn. The same check repeats in every
                // case.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Apart from the string, every AppText call passes the same arguments,
                    // including the trailing 6, 0 and 131070.
                    AppText.text("Código de cuartel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppText.text("AR-CBA-R12-Q18", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                ComposeContext composer3 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AppText.text("Legajo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                ComposeContext composer4 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AppText.text("L-0142", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                ComposeContext composer5 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    AppText.text("PIN de 6 dígitos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
