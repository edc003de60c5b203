/* Stands in for kotlin.text.CharsKt.isWhitespace under an invented name. */
package chars

object CharKinds {
    @JvmStatic fun isWhitespace(c: Char): Boolean = c.isWhitespace()
}
