/*
 * Stand in for Compose's platform text-input session under invented names: ViewHolder the session
 * (its view; attach starts the input method), ViewHelper.attachAndRun establishTextInputSession.
 * The stand-in's renderer uses Android's own text fields, so no session is established.
 */
package app.ui.views

import android.view.View
import app.ui.tracking.ViewListener
import app.ui.tracking.ViewSetupRunner
import app.ui.tracking.ViewSubscription

interface ViewHolder {
    val view: View

    fun attach(subscription: ViewSubscription)
}

object ViewHelper {
    internal suspend fun attachAndRun(listener: ViewListener, runner: ViewSetupRunner): Nothing =
        throw UnsupportedOperationException("establishTextInputSession")
}
