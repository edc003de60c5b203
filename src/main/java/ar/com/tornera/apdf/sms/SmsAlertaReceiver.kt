/*
 * Receives the SMS broadcasts that carry station alerts. The parts of one SMS_RECEIVED broadcast are
 * joined into one body, which must start with the station's security prefix (prefijo_sms_seguridad,
 * stored when the phone was linked). The body is read in one of two plain-text layouts, fields
 * separated by ';' (README, "Alerts by SMS"):
 *   <prefijo>;ALERTA;<codigo_alerta>;<prioridad>;<tipo de siniestro>;<direccion>
 *   <prefijo>;VIENTO;<severidad>;<mensaje>
 * Priority and incident type are AlertCatalog's labels (ROJO, INCENDIO ESTRUCTURAL, ...), the
 * severity is its code (MEDIA). An operational alert goes to AlertReceiver.handleAlert and a wind
 * alert to AlertReceiver.showWindAlert, with source SMS and the sender's number: the same chains as
 * a push. A body without the prefix, or one that doesn't parse, is ignored with a log line.
 */
package ar.com.tornera.apdf.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import android.util.Log
import app.alerts.AlertCatalog
import app.alerts.AlertSource
import app.alerts.Category
import app.alerts.IncomingAlert
import app.alerts.IncomingWindAlert
import app.alerts.Level
import app.alerts.SmsAlert
import app.alerts.WindAlertSms
import app.alerts4.AlertReceiver
import app.api.JsonParseFunction
import ar.com.tornera.apdf.TorneRaApp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parsers.CodeParsers

class SmsAlertaReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val partes = Telephony.Sms.Intents.getMessagesFromIntent(intent)?.filterNotNull().orEmpty()
        if (partes.isEmpty()) return
        val cuerpoDeParte = JsonParseFunction(8)
        val cuerpo = partes.joinToString("") { cuerpoDeParte.invoke(it) as String }
        val remitente = partes[0].originatingAddress
        val app = context.applicationContext as? TorneRaApp ?: return
        val prefijo = app.container.settings.prefs.getString("prefijo_sms_seguridad", null)
        if (prefijo.isNullOrBlank() || !cuerpo.startsWith(prefijo)) {
            Log.i(TAG, "SMS sin el prefijo de seguridad del cuartel: se ignora")
            return
        }
        val alerta = leer(cuerpo, prefijo)
        if (alerta == null) {
            Log.w(TAG, "SMS con el prefijo del cuartel pero sin el formato de alerta: se ignora")
            return
        }
        // The chain stores, acknowledges and starts screens: it runs off the main thread, and the
        // broadcast stays open until it ends.
        val pendiente = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (alerta) {
                    is SmsAlert -> AlertReceiver.handleAlert(
                        app,
                        IncomingAlert(alerta.codigoAlerta, null, alerta.prioridad, alerta.tipoSiniestro,
                            alerta.direccionUbicacion, "", "", alerta.prefijoSms, AlertSource.SMS, remitente)
                    )
                    is WindAlertSms -> AlertReceiver.showWindAlert(
                        app,
                        IncomingWindAlert(null, alerta.severidad, "", alerta.mensaje, AlertSource.SMS, remitente)
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "Falla al procesar la alerta por SMS", e)
            } finally {
                pendiente?.finish()
            }
        }
    }

    companion object {
        private const val TAG = "SmsAlerta"

        /** The text of one SMS part. */
        @JvmStatic
        fun extractBody(message: SmsMessage): String = message.messageBody ?: ""

        /** The body as an SmsAlert or a WindAlertSms, or null when it fits neither layout. */
        private fun leer(cuerpo: String, prefijo: String): Any? {
            val campos = cuerpo.split(';', limit = 3).map { it.trim() }
            if (campos.size < 3 || campos[0] != prefijo) return null
            return when (campos[1].uppercase(Locale.ROOT)) {
                "ALERTA" -> {
                    val alerta = campos[2].split(';', limit = 4).map { it.trim() }
                    if (alerta.size < 4 || alerta[0].isEmpty() || alerta[3].isBlank()) return null
                    val prioridad = porEtiqueta(AlertCatalog.priorityLabels, alerta[1]) as Level? ?: return null
                    val tipo = porEtiqueta(AlertCatalog.incidentLabels, alerta[2]) as Category? ?: return null
                    SmsAlert(prefijo, alerta[0], prioridad, tipo, alerta[3])
                }
                "VIENTO" -> {
                    val viento = campos[2].split(';', limit = 2).map { it.trim() }
                    if (viento.size < 2 || viento[1].isBlank()) return null
                    val severidad = CodeParsers.parseSeverity(viento[0]) ?: return null
                    WindAlertSms(prefijo, severidad, viento[1])
                }
                else -> null
            }
        }

        /** The constant whose label in one of AlertCatalog's tables is the given text, or null. */
        private fun porEtiqueta(etiquetas: Any, texto: String): Any? {
            val etiqueta = AlertCatalog.collapseWhitespace(texto).uppercase(Locale.ROOT)
            return (etiquetas as Map<*, *>).entries.firstOrNull { it.value == etiqueta }?.key
        }
    }
}
