/*
 * Reads the enum codes that arrive as text in pushes, SMS and server replies. Each parser trims
 * the text, upper-cases it and returns the constant whose code matches, or null when none does.
 */
package parsers

import app.alerts.AlertType
import app.alerts.Category
import app.alerts.Level
import app.alerts.Severity
import java.util.Locale

object CodeParsers {
    private fun normalize(text: String): String = text.trim().uppercase(Locale.ROOT)

    @JvmStatic
    fun parseSeverity(text: String): Severity? = Severity.entries.firstOrNull { it.code == normalize(text) }

    @JvmStatic
    fun parseIncidentType(text: String): Category? = Category.entries.firstOrNull { it.code == normalize(text) }

    @JvmStatic
    fun parsePriority(text: String): Level? = Level.entries.firstOrNull { it.code == normalize(text) }

    @JvmStatic
    fun parseAlertType(text: String): AlertType? = AlertType.entries.firstOrNull { it.code == normalize(text) }
}
