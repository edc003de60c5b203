/*
 * Stands in for Play services' LocationRequest (its full constructor), LocationCallback and
 * LocationResult (com.google.android.gms.location), which can't be had here. Nothing delivers
 * fused fixes: Play services is reported unavailable.
 */
package com.google.android.gms.location

import android.location.Location
import android.os.WorkSource

class LocationRequest(
    val priority: Int,
    val intervalMillis: Long,
    minUpdateIntervalMillis: Long,
    maxUpdateDelayMillis: Long,
    durationMillis: Long,
    expirationRealtimeMillis: Long,
    maxUpdates: Int,
    minUpdateDistanceMeters: Float,
    waitForAccurateLocation: Boolean,
    maxUpdateAgeMillis: Long,
    granularity: Int,
    throttleBehavior: Int,
    bypass: Boolean,
    workSource: WorkSource,
    impersonation: Any?
)

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}
