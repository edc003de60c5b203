/*
 * A button's content drawn from a state, under the name the forecast card uses: it hands on to
 * ReportButtonContent of the same case (1 = "Actualizar"/"Cargando...").
 */
package app.weather;

import E.c0_2;
import kotlin.jvm.functions.Function3;

public final class StateBoundContent implements Function3 {
    public final ReportButtonContent content;

    public StateBoundContent(c0_2 state, int switchingField) {
        this.content = new ReportButtonContent(state, switchingField);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
