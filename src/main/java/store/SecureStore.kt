/*
 * Keeps the credentials the server returns when this device is linked (the five fields of
 * BindingResult) in the app's settings, under the keys the rest of the app reads. save writes them
 * off the main thread.
 */
package store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.SettingsStore

class SecureStore(private val settings: SettingsStore) {
    suspend fun save(dispositivoToken: String?, bomberoId: String?, cuartelId: String?, apellido: String?, nombre: String?) {
        withContext(Dispatchers.IO) {
            settings.preferences.edit()
                .putString("dispositivo_token", dispositivoToken)
                .putString("bombero_id", bomberoId)
                .putString("cuartel_id", cuartelId)
                .putString("apellido", apellido)
                .putString("nombre", nombre)
                .commit()
        }
    }
}
