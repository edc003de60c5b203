/*
 * Stands in for kotlin.collections.CollectionsKt/ArraysKt under its obfuscated name.
 */
package n3;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {}

    /** listOf(vararg) / asList */
    public static <T> List<T> a0(T[] items) { return ArraysKt.asList(items); }

    /** throwIndexOverflow */
    public static void c0() { CollectionsKt.throwIndexOverflow(); }
}
