/* Stands in for kotlin.collections.listOf(element) under an invented name. */
package app.lists

object ListFactory {
    @JvmStatic fun singleton(item: Any?): List<*> = listOf(item)
}
