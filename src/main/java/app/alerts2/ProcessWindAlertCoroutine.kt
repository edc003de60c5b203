/*
 * Shows an incoming wind alert through WindAlertReceiver using the service's application context;
 * any exception is logged under AlertaFCM and swallowed.
 */
package app.alerts2

import android.util.Log
import app.alerts.IncomingWindAlert
import app.receiver.WindAlertReceiver
import ar.com.tornera.apdf.fcm.AlertaFirebaseMessagingService

private suspend fun processWindAlert(service: AlertaFirebaseMessagingService, alert: IncomingWindAlert) {
    try { 
        WindAlertReceiver.showWindAlert(service.applicationContext, alert) 
    } catch (e: Exception) { 
        Log.e("AlertaFCM", "Falla al procesar la alerta de viento", e) 
    }
}
