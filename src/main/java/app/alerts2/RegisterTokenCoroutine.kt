/*
 * Passes a renewed messaging token from the service through the app container to its response
 * repository.
 */
package app.alerts2

import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Entrega el token FCM renovado al repositorio de respuestas, si la app está disponible. */
private suspend fun registerToken(service: AlertaFirebaseMessagingService, token: String) {
    // If the context is not an TorneRaApp or has no container, the token is dropped without
    // any log or retry.
    val container = (service.applicationContext as? TorneRaApp)?.container ?: return
    container.responseRepository.registerFcmToken(token)
}

/** What the push service runs for a new push token: registerToken in the coroutine that runs it. */
class RegisterTokenCoroutine(
    private val service: AlertaFirebaseMessagingService,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = registerToken(service, token)
}
