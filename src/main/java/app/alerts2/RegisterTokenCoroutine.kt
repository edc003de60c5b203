/*
 * Passes a renewed messaging token from the service through the app container to its response
 * repository.
 */
package app.alerts2

import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService

/** Entrega el token FCM renovado al repositorio de respuestas, si la app está disponible. */
private suspend fun registerToken(service: AlertaFirebaseMessagingService, token: String) {
    // If the context is not an TorneRaApp or has no container, the token is dropped without
    // any log or retry.
    val container = (service.applicationContext as? TorneRaApp)?.container ?: return
    container.responseRepository.registerFcmToken(token)
}
