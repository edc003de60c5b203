/*
 * Stands in for kotlinx.coroutines' HandlerContext (the Android main dispatcher) under its obfuscated
 * name: the same dispatcher as app.threading.HandlerDispatcher, with its handler as f.
 */
package K3

import android.os.Handler
import app.threading.HandlerDispatcher

open class c_2(@JvmField val f: Handler) : HandlerDispatcher(f)
