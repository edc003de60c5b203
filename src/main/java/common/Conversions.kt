/* The severity parser of CodeParsers, under the name the wind-alert view model uses. */
package common

import parsers.CodeParsers

object Conversions {
    @JvmStatic
    fun severityFromCode(code: String?) = code?.let { CodeParsers.parseSeverity(it) }
}
