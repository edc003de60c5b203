/*
 * Stands in for kotlin.jvm.internal.Intrinsics under an invented name: each member hands on to
 * the real Kotlin runtime.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
