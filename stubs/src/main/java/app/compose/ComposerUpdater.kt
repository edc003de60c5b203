/*
 * Stand in for Compose runtime's frame clock under invented names: blockRunner(context) is the
 * context's MonotonicFrameClock.withFrameNanos, ContinuationBlock a merged lambda (kind 0: the frame
 * callback it wraps). The stand-in composer has no frame clock.
 */
package app.compose

import kotlin.coroutines.CoroutineContext

object ComposerUpdater {
    fun blockRunner(context: CoroutineContext): suspend (ContinuationBlock) -> Any? =
        throw UnsupportedOperationException("withFrameNanos")
}

class ContinuationBlock(@JvmField val kind: Int, @JvmField val block: Any?)
