/*
 * Stands in for Play services' GoogleApi (ApiClient), LocationServices.API (LocationApis) and
 * Api.ApiOptions.NO_OPTIONS (NoApiOptions) under invented names. With no Play services here every
 * call answers with a failed Task, as GoogleApi does when its API is unavailable.
 */
package gmsapi

import android.content.Context
import apicall.ListenerToken
import apicall.TaskCall
import com.google.android.gms.tasks.Task

open class ApiClient(val context: Context, val api: Any, val options: Any) {
    /** doRead */
    fun doApiCall(type: Int, call: TaskCall): Task<Any?> = unavailable()

    /** doUnregisterEventListener */
    fun unregisterListener(key: ListenerToken, methodKey: Int): Task<Any?> = unavailable()

    protected fun unavailable(): Task<Any?> = Task(null, IllegalStateException("API_UNAVAILABLE: sin servicios de Google Play"))
}

object LocationApis {
    @JvmField
    val api = Any()
}

object NoApiOptions {
    @JvmField
    val instance = Any()
}
