/*
 * Stands in for kotlin.collections.CollectionsKt.last.
 */
package app.util.collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static <T> T last(List<T> list) {
        return CollectionsKt.last(list);
    }
}
