/*
 * Stands in for kotlinx-coroutines-android's HandlerContext (the Android main dispatcher) under its
 * obfuscated name, with its handler as f: hands on to Handler.asCoroutineDispatcher.
 */
package K3

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

open class c_2(@JvmField val f: Handler) : CoroutineDispatcher() {
    private val dispatcher = f.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
