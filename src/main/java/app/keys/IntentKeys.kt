/* The severity parser of CodeParsers, under the name the weather reply parser uses. */
package app.keys

import parsers.CodeParsers

object IntentKeys {
    @JvmStatic
    fun parseSeverity(text: String) = CodeParsers.parseSeverity(text)
}
