/*
 * Stands in for kotlin.text.StringsKt under its obfuscated name: each member hands on to the real
 * Kotlin library.
 */
package I3

object k_2 {
    /** isBlank */
    @JvmStatic fun h0(text: CharSequence): Boolean = text.isBlank()

    /** trim */
    @JvmStatic fun t0(text: CharSequence): CharSequence = text.trim()

    /** replace(oldChar, newChar) */
    @JvmStatic fun l0(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

    /** toDoubleOrNull */
    @JvmStatic fun r0(text: String): Double? = text.toDoubleOrNull()
}
