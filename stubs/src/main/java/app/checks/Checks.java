/* Stands in for kotlin.jvm.internal.Intrinsics.areEqual under an invented name: runtime.Checks. */
package app.checks;

public final class Checks {
    private Checks() {}

    public static boolean isEqual(Object first, Object second) { return runtime.Checks.areEqual(first, second); }
}
