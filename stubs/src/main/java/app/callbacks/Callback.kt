/*
 * Stands in for a merged Compose lambda under an invented name: kind 2 collects the stylus
 * handwriting trigger for a ViewTracker. Nothing collects it in the app.
 */
package app.callbacks

import kotlinx.coroutines.flow.FlowCollector

class Callback(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw UnsupportedOperationException("startStylusHandwriting")
}
