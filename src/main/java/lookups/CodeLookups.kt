/* The priority and weather-type parsers of CodeParsers, under the name the push service uses. */
package lookups

import parsers.CodeParsers

object CodeLookups {
    @JvmStatic
    fun parsePriority(text: String) = CodeParsers.parsePriority(text)

    @JvmStatic
    fun parseAlertType(text: String) = CodeParsers.parseAlertType(text)
}
