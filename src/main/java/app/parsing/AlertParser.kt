/* The weather-type parser of CodeParsers, under the name the weather reply parser uses. */
package app.parsing

import parsers.CodeParsers

object AlertParser {
    @JvmStatic
    fun parseType(text: String) = CodeParsers.parseAlertType(text)
}
