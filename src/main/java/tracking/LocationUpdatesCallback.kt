/*
 * The fused-location callback of the location service: the newest fix of each result becomes the
 * service's lastLocation and is offered to sendLastLocation, as the LocationManager listener does.
 */
package tracking

import ar.com.tornera.apdf.ubicacion.UbicacionService
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdatesCallback(@JvmField val kind: Int, @JvmField val service: UbicacionService) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        service.lastLocation = location
        service.sendLastLocation()
    }
}
