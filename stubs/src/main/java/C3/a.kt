/* Stands in for kotlin.ranges.RangesKt under its obfuscated name. */
package C3

object a {
    /** until */
    @JvmStatic fun V(from: Int, to: Int): IntRange = from until to
}
