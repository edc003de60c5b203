/*
 * A thin suspending wrapper whose invoke lasts exactly as long as ViewHelper.attachAndRun with the
 * stored listener and runner.
 */
package app.ui.tracking

import app.ui.views.ViewHelper

/**
 * Abre la sesión de la View para el listener y ejecuta en ella el runner
 * de configuración con el ViewHolder recibido.
 */

internal class ViewAttachJob(
    private val listener: ViewListener,
    private val runner: ViewSetupRunner,
) {
    suspend operator fun invoke() {
        ViewHelper.attachAndRun(listener, runner)
    }
}
