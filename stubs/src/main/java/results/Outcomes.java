/*
 * Stands in for kotlin.ResultKt.throwOnFailure under an invented name, for Kotlin callers, to which
 * the real function is internal.
 */
package results;

import kotlin.ResultKt;

public final class Outcomes {
    private Outcomes() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
