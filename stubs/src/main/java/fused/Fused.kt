/*
 * Stands in for Play services' FusedLocationProviderClient implementation and its direct executor
 * under invented names. Like every gmsapi.ApiClient here it answers with a failed Task.
 */
package fused

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import gmsapi.ApiClient
import java.util.concurrent.Executor

class FusedLocationClient(context: Context, clientKey: Any, api: Any, options: Any) : ApiClient(context, api, options) {
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Any?> = unavailable()

    companion object {
        @JvmField
        val clientKey = Any()
    }
}

class ImmediateExecutor private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        val instance = ImmediateExecutor()
    }
}
