/* Stands in for kotlin.text.StringsKt.trim under an invented name. */
package strings

object Strings {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}
