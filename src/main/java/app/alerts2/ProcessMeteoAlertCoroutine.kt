/*
 * Saves a weather alert through the app container's alert repository and posts its notification
 * only when the insert reports a new row.
 */
package app.alerts2

import android.util.Log
import app.alerts.IncomingMeteoAlert
import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService
import notifications.notifyMeteoAlert
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Persiste la alerta meteorológica y la notifica, salvo que ya estuviera persistida.
 */
private suspend fun processMeteoAlert(service: AlertaFirebaseMessagingService, alert: IncomingMeteoAlert) {
    try {
        val appContext = service.applicationContext
        // Without an TorneRaApp context or container, the alert is neither stored nor
        // notified, and nothing is logged.
        val repo = (appContext as? TorneRaApp)?.container?.alertRepository ?: return
        // insertAlert devuelve -1 si la alerta ya estaba persistida: no se vuelve a notificar.
        val id = repo.insertAlert(alert)
        if (id == -1L) {
            Log.i("AlertaFCM", "Alerta meteorológica duplicada: se ignora el aviso (ya se notificó)")
            return
        }
        notifyMeteoAlert(service.applicationContext, alert)
    } catch (e: Exception) {
        // A failure in the insert or the notification is logged and swallowed, so the caller never
        // sees it; a failed insert also skips the notification.
        Log.e("AlertaFCM", "Falla al procesar la alerta meteorológica", e)
    }
}

/** What the push service runs for a weather alert: processMeteoAlert in the coroutine that runs it. */
class ProcessMeteoAlertCoroutine(
    private val service: AlertaFirebaseMessagingService,
    private val alert: IncomingMeteoAlert,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processMeteoAlert(service, alert)
}
