/* Stands in for kotlinx-coroutines-android's HandlerContext (a dispatcher on a Handler): hands on to Handler.asCoroutineDispatcher. */
package app.threading

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

open class HandlerDispatcher(handler: Handler) : CoroutineDispatcher() {
    private val dispatcher = handler.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
