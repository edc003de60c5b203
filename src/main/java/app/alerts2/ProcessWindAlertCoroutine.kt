/*
 * Shows an incoming wind alert through WindAlertReceiver using the service's application context;
 * any exception is logged under AlertaFCM and swallowed.
 */
package app.alerts2

import android.util.Log
import app.alerts.IncomingWindAlert
import app.receiver.WindAlertReceiver
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun processWindAlert(service: AlertaFirebaseMessagingService, alert: IncomingWindAlert) {
    try { 
        WindAlertReceiver.showWindAlert(service.applicationContext, alert) 
    } catch (e: Exception) { 
        Log.e("AlertaFCM", "Falla al procesar la alerta de viento", e) 
    }
}

/** What the push service runs for a wind alert: processWindAlert in the coroutine that runs it. */
class ProcessWindAlertCoroutine(
    private val service: AlertaFirebaseMessagingService,
    private val alert: IncomingWindAlert,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processWindAlert(service, alert)
}
