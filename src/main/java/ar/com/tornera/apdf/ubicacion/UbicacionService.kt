/*
 * Runs a location-sharing foreground service. onStartCommand either handles the stop action, or
 * posts an ongoing notification, enters the foreground and starts tracking directly or through
 * ShareAlertTask. requestLocation prefers fused updates when Play services is available, otherwise
 * registers LocationManager listeners, and then queues periodicTask. sendLastLocation sends
 * lastLocation with alertId at most every 30 seconds, and every disabled or denied path ends in
 * stopTracking.
 */
package ar.com.tornera.apdf.ubicacion

import app.alerts.LocationInput
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.WorkSource
import android.util.Log
import apicall.ListenerToken
import apicall.TaskCall
import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.MainActivity
import callbacks.StartResultHandler
import com.google.android.gms.location.LocationRequest
import androidx.core.content.ContextCompat
import continuations.ResultMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import fused.FusedLocationClient
import fused.ImmediateExecutor
import gmsapi.ApiClient
import gmsapi.LocationApis
import gmsapi.NoApiOptions
import playservices.ApiCalls
import playservices.PlayFeature
import playservices.PlayServicesAvailability
import playservices.PlayServicesVersion
import androidx.core.app.ServiceCompat
import servicesupport.NotificationBuilder
import settings.SettingsStore
import tasks.TaskExecutors
import tracking.LocationListenerAdapter
import tracking.LocationUpdatesCallback
import tracking.PeriodicTask
import tracking.SendLocationTask
import tracking.ShareAlertTask
import tracking.SuccessListenerAdapter
import validation.Requirements

class UbicacionService : Service() {

    /**
     * Set only on the LocationManager path; stopTracking uses both fields to remove the updates
     * and then clears the listener.
     */
    @JvmField var locationManager: LocationManager? = null
    @JvmField var locationListener: LocationListenerAdapter? = null
    /**
     * Kept so that stopTracking unregisters the same callback instance.
     */
    @JvmField var locationRequestListener: LocationUpdatesCallback? = null
    /**
     * Records which path requestLocation took, so stopTracking knows whether fused unregistration
     * is needed.
     */
    @JvmField var usingFusedLocation = false

    /**
     * Read from the alerta_id extra on each start and put into every LocationInput sent.
     */
    @JvmField var alertId: String? = null
    /**
     * sendLastLocation does nothing while this is null.
     */
    @JvmField var lastLocation: Location? = null
    /**
     * Wall-clock milliseconds of the last send; starting at 0 lets the first send through.
     */
    @JvmField var lastSendTime: Long = 0

    @JvmField
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val periodicTask = PeriodicTask(0, this)

    fun requestLocation() {
        // A nonzero result for both permissions stops the service, so holding either one is enough
        // to continue.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0
        ) {
            Log.w("UbicacionService", "Sin permiso de ubicación: se detiene el servicio")
            stopTracking()
            return
        }

        val app = applicationContext as TorneRaApp
        val settingsStore = app.container.settings as SettingsStore

        // With sharing off in settings, the service ends instead of tracking.
        if (!settingsStore.isSharingEnabled()) {
            stopTracking()
            return
        }

        // Any exception during fused setup falls back to LocationManager; only an availability
        // code of 0 takes the fused path.
        val useFused = runCatching {
            if (PlayServicesAvailability.instance.availabilityCode(this, PlayServicesVersion.minimum) == 0) {
                val api = LocationApis.api
                val options = NoApiOptions.instance
                val clientKey = FusedLocationClient.clientKey
                val client = FusedLocationClient(this, clientKey, api, options)
                // Both evaluate to 30000, the same 30-second value used elsewhere in the request.
                val min = Math.min(30000L, 30000L)
                val max = Math.max(0L, 30000L)
                val source = WorkSource(null as WorkSource?)
                val locationRequest = LocationRequest(
                    102, 30000L, min, max, Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f,
                    false, 30000L, 0, 0, false, source, null
                )
                val callback = LocationUpdatesCallback(0, this)
                // A new start replaces the callback of an earlier one: that one is unregistered first.
                locationRequestListener?.let { client.unregisterListener(ListenerToken(it, LocationUpdatesCallback::class.java.simpleName), 2418) }
                locationRequestListener = callback
                client.requestLocationUpdates(
                    locationRequest,
                    callback,
                    Looper.getMainLooper()
                )
                val callBuilder = TaskCall()
                callBuilder.autoResolve = true
                callBuilder.remoteCall = ApiCalls.defaultCall
                callBuilder.methodKey = 2414
                val features = callBuilder.features as Array<PlayFeature>?
                val autoResolve = callBuilder.autoResolve
                val methodKey = callBuilder.methodKey
                val task = client.doApiCall(0, TaskCall(callBuilder, features, autoResolve, methodKey))
                val startHandler = StartResultHandler(1, this)
                val successListener = SuccessListenerAdapter(0, startHandler)
                task.addSuccessListener(TaskExecutors.mainThread, successListener)
                // Returns true once the calls are issued; the task's later result changes neither
                // usingFusedLocation nor the fallback.
                true
            } else {
                false
            }
        }.getOrDefault(false)

        usingFusedLocation = useFused

        // The fallback registers one listener on each enabled provider for 30-second updates with
        // no minimum distance, and a failure on one provider is swallowed.
        if (!useFused) {
            val manager: LocationManager? = ContextCompat.getSystemService(this, LocationManager::class.java)
            // A new start replaces the listener of an earlier one: that one is removed first.
            locationListener?.let { previous -> runCatching { locationManager?.removeUpdates(previous) } }
            locationManager = manager
            val listener = LocationListenerAdapter(this)
            locationListener = listener

            val providers = listOf("gps", "network")

            for (provider in providers) {
                if (manager == null || !manager.isProviderEnabled(provider)) continue

                runCatching {
                    manager.requestLocationUpdates(provider, 30_000L, 0f, listener)
                }
            }

            runCatching {
                // Picks the newest last-known fix: gps at time 1000 and network at 5000 selects
                // network. With no fixes or no manager, lastLocation becomes null.
                val knownLocations = buildList {
                    providers.forEach { provider ->
                        manager?.getLastKnownLocation(provider)?.let { location ->
                            add(location)
                        }
                    }
                }

                lastLocation = knownLocations.maxByOrNull { location ->
                    location.time
                }
            }
        }

        // Posted once: a tick queued by an earlier start is removed first.
        handler.removeCallbacks(periodicTask)
        handler.post(periodicTask)
    }

    fun stopTracking() {
        // Each cleanup step is wrapped so that a failure still lets the remaining steps, and
        // stopSelf, run.
        runCatching {
            handler.removeCallbacks(periodicTask)
        }

        val manager = locationManager
        val listener = locationListener
        if (manager != null && listener != null) {
            runCatching {
                manager.removeUpdates(listener)
            }
        }
        locationListener = null

        if (usingFusedLocation) {
            val callback = locationRequestListener
            if (callback != null) {
                runCatching {
                    val api = LocationApis.api
                    val options = NoApiOptions.instance
                    val clientKey = FusedLocationClient.clientKey
                    // The token pairs the stored callback with its class's simple name, which
                    // requireNotEmpty rejects if empty.
                    val client: ApiClient = FusedLocationClient(this, clientKey, api, options)
                    val listenerType = LocationUpdatesCallback::class.java.simpleName
                    Requirements.requireNotEmpty(listenerType, "Listener type must not be empty")
                    client.unregisterListener(ListenerToken(callback, listenerType), 2418)
                        .continueWith(ImmediateExecutor.instance, ResultMapper.instance)
                }
            }
            locationRequestListener = null
            usingFusedLocation = false
        }

        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun sendLastLocation() {
        val currentLocation = lastLocation ?: return
        val currentTime = System.currentTimeMillis()

        // With lastSendTime 100000, a call at 120000 returns (20000 < 30000), while one at 130000
        // sends. The slot is taken before the settings check.
        if (currentTime - lastSendTime < 30_000L) return
        lastSendTime = currentTime

        val appInstance = applicationContext as? TorneRaApp ?: return
        val appSettingsStore = appInstance.container.settings as SettingsStore
        if (!appSettingsStore.isSharingEnabled()) {
            stopTracking()
            return
        }

        // A fix without accuracy is reported with 50.0.
        val locationInput = LocationInput(
            alertId,
            currentLocation.latitude,
            currentLocation.longitude,
            if (currentLocation.hasAccuracy()) currentLocation.accuracy.toDouble() else 50.0
        )

        // Launched on scope and not awaited, so a failed send still uses up its 30-second slot.
        scope.launch(block = SendLocationTask(appInstance, locationInput, null))
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Removing the posted task keeps the handler from running it after destruction.
        runCatching { handler.removeCallbacks(periodicTask) }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        return when (intent?.action) {
            "ar.com.tornera.apdf.DEJAR_DE_COMPARTIR" -> {
                // The notification's stop action saves false under compartir_ubicacion before
                // stopping, and START_NOT_STICKY keeps the system from restarting the service.
                val appInstance = applicationContext as? TorneRaApp
                if (appInstance != null) {
                    val settingsStore = appInstance.container.settings as SettingsStore?
                    if (settingsStore != null) {
                        val editor = settingsStore.preferences.edit()
                        editor.putBoolean("compartir_ubicacion", false)
                        editor.apply()
                    }
                }
                stopTracking()
                START_NOT_STICKY
            }
            else -> {
                // Every other start, including a sticky restart with a null intent, re-checks the
                // app instance and the sharing setting first.
                val appInstance = applicationContext as? TorneRaApp
                if (appInstance == null || !(appInstance.container.settings as SettingsStore).isSharingEnabled()) {
                    stopTracking()
                    return Service.START_NOT_STICKY
                }

                // The action sends the stop intent back to this service, and the content intent
                // reopens MainActivity, reusing a top instance.
                val stopPendingIntent = PendingIntent.getService(
                    this,
                    0,
                    Intent(this, UbicacionService::class.java).setAction("ar.com.tornera.apdf.DEJAR_DE_COMPARTIR"),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val contentPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    },
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val notification = NotificationBuilder(this, "ubicacion_compartida").apply {
                    baseNotification.icon = ar.com.tornera.apdf.R.drawable.ic_menu_mylocation
                    contentTitle = NotificationBuilder.trimText(getString(ar.com.tornera.apdf.R.string.notif_ubicacion_titulo))
                    contentText = NotificationBuilder.trimText(getString(ar.com.tornera.apdf.R.string.notif_ubicacion_texto))
                    priority = Notification.PRIORITY_LOW
                    category = Notification.CATEGORY_SERVICE
                    setFlag(Notification.FLAG_ONGOING_EVENT, true)
                    contentIntent = contentPendingIntent
                    addAction(
                        android.R.drawable.ic_menu_close_clear_cancel,
                        getString(ar.com.tornera.apdf.R.string.dejar_de_compartir),
                        stopPendingIntent
                    )
                }.build()

                // Q and later pass a service type through the API helpers; every branch uses
                // notification id 4823.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                        ServiceCompat.startForeground(
                            this,
                            4823,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                        )

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                        ServiceCompat.startForeground(
                            this,
                            4823,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                        )

                    else -> startForeground(4823, notification)
                }

                // Overwritten on every start, so a start without the extra clears the previous id.
                alertId = intent?.getStringExtra("alerta_id")

                // Without an id, ShareAlertTask is launched on scope with this service; with an
                // id, tracking starts right away.
                if (alertId == null) {
                    val task = ShareAlertTask(appInstance, this, null)
                    scope.launch(block = task)
                } else {
                    requestLocation()
                }

                // After a sticky restart the intent is null, so this branch runs, alertId becomes
                // null and ShareAlertTask is launched.
                START_STICKY
            }
        }
    }

    companion object {
        /** What CallbackAdapter's kind 1 reads when the fused result has no fix; no id is kept. */
        const val DEFAULT_ID = 0

        /** Starts sharing for an alert: the foreground service with the extra alerta_id (none when null). */
        @JvmStatic
        fun start(context: android.content.Context, alertaId: String?) {
            val intent = Intent(context, UbicacionService::class.java)
            if (alertaId != null) intent.putExtra("alerta_id", alertaId)
            androidx.core.content.ContextCompat.startForegroundService(context, intent)
        }
    }
}
