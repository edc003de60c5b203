/*
 * Wires one ViewHolder for tracking inside a single coroutine scope. It builds a tracker and a
 * scroll listener, then a subscription that ties them to the view. When the build flag is set, the
 * state's flow feeds the tracker after the first frame. The subscription is registered with the
 * optional observer and published in the shared TrackingState before the holder attaches.
 */
package app.ui.tracking

import app.callbacks.Callback
import app.compose.ComposerUpdater
import app.compose.ContinuationBlock
import app.build.BuildFlags
import app.ui.observers.ViewObserver
import app.ui.views.ViewHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Todo el setup de la View: tracker, listener y suscripción, registrados
 * mientras el holder permanezca conectado.
 */
internal class ViewSetupRunner(
    private val callback: ViewObserver?,
    private val state: TrackingState,
    private val listener: ViewListener
) {
    /**
     * 1. Tracker de la View
     * 2. Suscripción (View + listener + tracker)
     * 3. Colector del flujo del estado, si el flag está activo
     * 4. ViewObserver.register()
     * 5. ViewHolder.attach(); si falla, se limpia la suscripción del estado
     */
    suspend operator fun invoke(holder: ViewHolder) {

        // coroutineScope keeps invoke suspended until the launched collector finishes, and a
        // failure in attach cancels that collector.
        coroutineScope {
            var trackingObserver = ViewTracker(holder.view)
            val scrollListener = ScrollListener(listener)
            val newalertSubscription = ViewSubscription(holder.view, scrollListener, trackingObserver)

            // Tras el primer frame, el flujo del estado alimenta al tracker
            if (BuildFlags.trackingEnabled) {

                launch {
                    ComposerUpdater.blockRunner(coroutineContext).invoke(ContinuationBlock(0, app.ui.tracking.TrackerMode.onFrame))
                    // A null flow means nothing is collected and the launched job simply ends.
                    state.currentFlow()?.collect(Callback(2, trackingObserver))
                }
            }

            // With a null observer, registration is skipped and the rest proceeds.
            callback?.register(newalertSubscription)

            // La suscripción queda en el estado mientras el holder esté conectado
            state.subscription = newalertSubscription
            // On failure the state is reset to null and the error rethrown, so the state never
            // keeps a subscription whose attach failed.
            try {
                holder.attach(newalertSubscription)
            } catch (e: Throwable) {
                state.subscription = null
                throw e
            }
        }

    }
}
