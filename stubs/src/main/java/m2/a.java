/*
 * Stands in for a merged class of obfuscated library helpers: p = kotlin.ResultKt.createFailure.
 */
package m2;

import m3.j_2;

public final class a {
    private a() {}

    /** createFailure: the failed result that m3.j_2 stands for. */
    public static Object p(Throwable exception) { return new j_2(exception); }
}
