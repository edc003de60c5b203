/*
 * Stands in for kotlin.ResultKt.throwOnFailure under an invented name; a failure boxed as m3.j_2
 * (what m2.a.p makes) throws too.
 */
package results;

import kotlin.ResultKt;

public final class Outcomes {
    private Outcomes() {}

    public static void throwOnFailure(Object result) {
        if (result instanceof m3.j_2) result = ResultKt.createFailure(((m3.j_2) result).exception);
        ResultKt.throwOnFailure(result);
    }
}
