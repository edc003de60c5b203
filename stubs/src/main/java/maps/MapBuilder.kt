/* Stands in for kotlin.collections.mapOf(vararg Pair) under an invented name. */
package maps

import pairs.LabeledEntry

object MapBuilder {
    @JvmStatic fun toMap(entries: Array<LabeledEntry>): Any = mapOf(*entries.map { it.first to it.second }.toTypedArray())
}
