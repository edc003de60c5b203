/* AlertCatalog.collapseWhitespace under the name the push service uses. */
package alerts

import app.alerts.AlertCatalog

object AlertText {
    @JvmStatic
    fun normalize(text: String): String = AlertCatalog.collapseWhitespace(text)
}
