/* Stands in for Compose's text-input request observer (register a new request) under an invented name. */
package app.ui.observers

import app.ui.tracking.ViewSubscription

interface ViewObserver {
    fun register(subscription: ViewSubscription)
}
