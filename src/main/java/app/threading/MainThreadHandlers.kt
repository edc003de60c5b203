/*
 * Builds main-thread Handlers whose messages are asynchronous, choosing the approach by API level:
 * the createAsync factory on 28 and later, the three-argument constructor before that, and a plain
 * Handler where that constructor is missing. The object's init runs this once for the main looper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandlers {

    @JvmField
    val NONE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; the result is not kept and a failure is ignored.
        runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    /** Creates an asynchronous [Handler] for [looper], falling back to `Handler(looper)` where the async constructor does not exist. */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // createAsync exists from API 28 on, yet it is still looked up reflectively.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The last argument, true, requests asynchronous messages, and the callback is left null.
        return declaredConstructor.newInstance(looper, null, true)
    }
}
