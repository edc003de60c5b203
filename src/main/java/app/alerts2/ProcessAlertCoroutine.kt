/*
 * Hands an incoming alert to AlertReceiver.handleAlert with the service's application context,
 * logging any exception under AlertaFCM instead of letting it escape.
 */
package app.alerts2

import android.util.Log
import app.alerts.IncomingAlert
import app.alerts4.AlertReceiver
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService

private suspend fun processAlert(service: AlertaFirebaseMessagingService, alert: IncomingAlert) {
    try { 
        AlertReceiver.handleAlert(service.applicationContext, alert) 
    } catch (e: Exception) { 
        Log.e("AlertaFCM", "Falla al procesar la alerta ${alert.codigoAlerta}", e) 
    }
}
