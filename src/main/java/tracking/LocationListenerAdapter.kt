/*
 * The LocationManager listener of the location service: every fix from gps or network becomes the
 * service's lastLocation and is offered to sendLastLocation, which sends it when its 30-second slot
 * is open; otherwise the periodic task sends it once the slot opens.
 */
package tracking

import android.location.Location
import android.location.LocationListener
import ar.com.tornera.apdf.ubicacion.UbicacionService

class LocationListenerAdapter(@JvmField val service: UbicacionService) : LocationListener {

    override fun onLocationChanged(location: Location) {
        service.lastLocation = location
        service.sendLastLocation()
    }
}
