/*
 * Stand in for Compose foundation's text-input internals that the first commit's
 * app/ui/tracking/{BlinkingIndicatorJob,ViewAttachJob,ViewSetupRunner}.kt use, under invented
 * names: BlinkIndicator the cursor whose view blinks, ViewListener the text-input listener,
 * TrackingState the input service adapter's state (currentFlow its stylus handwriting trigger,
 * subscription the current request), ViewTracker the InputMethodManager of a view, ScrollListener
 * and ViewSubscription the input method request, TrackerMode.onFrame the empty frame callback.
 * The app has no text input of its own; nothing starts these sessions.
 */
package app.ui.tracking

import android.view.View
import kotlinx.coroutines.flow.Flow

class BlinkIndicator(@JvmField val view: View)

interface ViewListener

open class TrackingState {
    var subscription: ViewSubscription? = null

    open fun currentFlow(): Flow<Any?>? = null
}

class ViewTracker(@JvmField val view: View)

class ScrollListener(@JvmField val listener: ViewListener)

class ViewSubscription(@JvmField val view: View, @JvmField val scroll: ScrollListener, @JvmField val tracker: ViewTracker)

object TrackerMode {
    @JvmField
    val onFrame: (Long) -> Unit = {}
}
