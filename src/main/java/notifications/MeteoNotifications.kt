/*
 * The notice for a weather alert received by push: one notification on the informative channel
 * (aviso_informativo) with the alert's title and text. Each alert has its own notification, keyed
 * by the alert's id; tapping it opens the app (its home screen), where the weather alerts are listed.
 */
package notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.alerts.IncomingMeteoAlert
import app.alerts.WeatherUtils
import ar.com.tornera.apdf.R

fun notifyMeteoAlert(context: Context, alert: IncomingMeteoAlert) {
    val abrirApp = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { inicio ->
        inicio.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        PendingIntent.getActivity(context, 0, inicio, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
    val notificacion = NotificationCompat.Builder(context, "aviso_informativo")
        .setSmallIcon(R.drawable.ic_stat_alerta)
        .setContentTitle(alert.title)
        .setContentText(alert.message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(alert.message))
        .setCategory(NotificationCompat.CATEGORY_EVENT)
        .setContentIntent(abrirApp)
        .setAutoCancel(true)
        .build()
    val id = WeatherUtils.buildFcmId(alert.alertId, alert.message).hashCode()
    context.getSystemService(NotificationManager::class.java)?.notify(id, notificacion)
}
