/*
 * Stands in for Play services' availability check (GoogleApiAvailabilityLight and
 * GOOGLE_PLAY_SERVICES_VERSION_CODE), the getLastLocation RemoteCall and Feature under invented
 * names. There are no Play services here: the check always answers 1 (SERVICE_MISSING), so the
 * location service takes its LocationManager path.
 */
package playservices

import android.content.Context

class PlayServicesAvailability private constructor() {
    /** isGooglePlayServicesAvailable(context, minimumVersion) */
    fun availabilityCode(context: Context, minimumVersion: Int): Int = 1

    companion object {
        @JvmField
        val instance = PlayServicesAvailability()
    }
}

object PlayServicesVersion {
    const val minimum = 12451000
}

object ApiCalls {
    /** The getLastLocation RemoteCall; nothing runs it here. */
    @JvmField
    val defaultCall = Any()
}

class PlayFeature
