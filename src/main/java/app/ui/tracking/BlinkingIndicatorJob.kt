/*
 * Blinks an indicator by switching its view's alpha fully on and off each half period, forever,
 * until the coroutine is cancelled.
 */
package app.ui.tracking

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * Loop infinito de parpadeo del indicador.
 *
 * Primero espera al Job previo, si lo hay. Si la coroutina se cancela
 * durante el parpadeo, el finally deja el indicador apagado (alpha 0).
 */
internal class BlinkingIndicatorJob(
    private val signal: Job?,
    private val indicator: BlinkIndicator
) {
    suspend operator fun invoke() {
        // The earlier job is cancelled and awaited first, so its own cleanup finishes before this
        // loop touches the view.
        signal?.let { it.cancelAndJoin() }
        try {
            while (true) {
                indicator.view.alpha = HOT_ALPHA
                delay(HALF_BLINK_PERIOD_MS)
                indicator.view.alpha = COLD_ALPHA
                delay(HALF_BLINK_PERIOD_MS)
            }
        } finally {
            // Cancellation is the loop's only exit, so this always leaves the indicator hidden.
            indicator.view.alpha = COLD_ALPHA
        }
    }

    companion object {
        internal const val BLINK_PERIOD_MS = 1000L
        /**
         * 1000 / 2 gives 500 ms visible and then 500 ms hidden per cycle.
         */
        private const val HALF_BLINK_PERIOD_MS = BLINK_PERIOD_MS / 2
        private const val HOT_ALPHA = 1.0f
        private const val COLD_ALPHA = 0.0f
    }
}
