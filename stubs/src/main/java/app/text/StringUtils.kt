/* Stands in for kotlin.text.StringsKt (split, trim) under an invented name. */
package app.text

object StringUtils {
    /** split$default(text, delimiters, ignoreCase = false, limit = 0) */
    @JvmStatic fun split(text: String, delimiters: CharArray, limit: Int, mask: Int): List<String> = text.split(*delimiters, limit = limit)

    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}
