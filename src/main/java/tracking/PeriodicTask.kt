/*
 * The location service's tick, posted on its main handler by requestLocation. Each run queues the
 * next one and hands the last fix to sendLastLocation, which sends it at most every 30 seconds: a
 * fix that came while the slot was closed goes out within one period of the slot opening, and the
 * last known fix is sent at the start.
 */
package tracking

import ar.com.tornera.apdf.ubicacion.UbicacionService

class PeriodicTask(@JvmField val kind: Int, @JvmField val service: UbicacionService) : Runnable {

    override fun run() {
        // Queued before sending, so a stopTracking inside sendLastLocation removes it again.
        service.handler.postDelayed(this, PERIOD_MS)
        service.sendLastLocation()
    }

    companion object {
        const val PERIOD_MS = 10_000L
    }
}
