/* Stands in for kotlin.collections (toList, emptyList, listOf) under invented names. */
package app.collections

object CollectionUtils {
    /** toList */
    @JvmStatic fun toSnapshot(items: Iterable<*>): List<*> = items.toList()
}

object EmptyItems {
    /** emptyList() */
    @JvmField val EMPTY: List<Any?> = emptyList()
}

object ListUtils {
    /** listOf(vararg) */
    @JvmStatic fun asList(items: Array<*>): List<*> = items.asList()
}
