/*
 * Stands in for kotlin.Result.exceptionOrNull under its obfuscated name: the throwable of a failure
 * boxed as m3.j_2 (what m2.a.p makes), else null.
 */
package m3;

public final class k_2 {
    private k_2() {}

    public static Throwable a(Object result) {
        return result instanceof j_2 ? ((j_2) result).exception : null;
    }
}
