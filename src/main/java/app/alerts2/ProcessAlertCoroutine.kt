/*
 * Hands an incoming alert to AlertReceiver.handleAlert with the service's application context,
 * logging any exception under AlertaFCM instead of letting it escape.
 */
package app.alerts2

import android.util.Log
import app.alerts.IncomingAlert
import app.alerts4.AlertReceiver
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun processAlert(service: AlertaFirebaseMessagingService, alert: IncomingAlert) {
    try { 
        AlertReceiver.handleAlert(service.applicationContext, alert) 
    } catch (e: Exception) { 
        Log.e("AlertaFCM", "Falla al procesar la alerta ${alert.codigoAlerta}", e) 
    }
}

/** What the push service runs for an operational alert: processAlert in the coroutine that runs it. */
class ProcessAlertCoroutine(
    private val service: AlertaFirebaseMessagingService,
    private val alert: IncomingAlert,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processAlert(service, alert)
}
