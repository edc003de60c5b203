/*
 * A supporting text of the wind report's fields under the name the report form uses: it hands on
 * to FieldContent of the same kind (1 = the observation counter, 2 = the direction's compass hint).
 */
package app.weather;

import kotlin.jvm.functions.Function2;

public final class ReportFieldHint implements Function2 {
    public final FieldContent content;

    public ReportFieldHint(int kind, Object payload) {
        this.content = new FieldContent(kind, payload);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
