/*
 * The app's settings, kept in one preferences file that every part of the app reads under two
 * names, prefs and preferences. Location sharing is off by default and is read under two names as
 * well. The server's base URL is the setting url_servidor; its default is a string resource that
 * points at this machine.
 */
package settings

import android.content.Context
import ar.com.tornera.apdf.R

class SettingsStore(context: Context) {
    @JvmField
    val preferences = o1.d_2(context, "tornera_ajustes")

    @JvmField
    val prefs = preferences

    private val defaultUrl = context.getString(R.string.url_servidor_por_defecto)

    fun isSharingEnabled(): Boolean = prefs.getBoolean("compartir_ubicacion", false)

    fun isLocationEnabled(): Boolean = isSharingEnabled()

    fun serverUrl(): String = prefs.getString("url_servidor", null) ?: defaultUrl
}
