/*
 * Runs the alarm chain for general alerts and for wind alerts. Each method first deduplicates
 * through a repository taken from the application's container and returns early on a repeat, so
 * nothing sounds twice. For a general alert, the Effects returned by the repository decide, in
 * order, whether to acknowledge to the server, show the notification and open the alert screen.
 * Location tracking then starts whenever settings allow it. A wind alert always starts the siren
 * service and opens the wind screen. A refused direct activity start is caught and only logged,
 * never propagated.
 */
package app.alerts4

import android.content.Context
import android.content.Intent
import android.util.Log
import app.alerts.AlertNovelty
import app.alerts.AlertSource
import app.alerts.Effects
import app.alerts.IncomingAlert
import app.alerts.IncomingWindAlert
import app.api.ErrorResult
import app.api.JsonParseFunction
import app.notifications.NotificationHelper
import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.alarma.SirenService
import ar.com.tornera.apdf.ubicacion.UbicacionService
import ar.com.tornera.apdf.ui.alerta.AlertActivity
import ar.com.tornera.apdf.ui.viento.VientoActivity

/**
 * Corazón de la cadena de alarma.
 */
class AlertReceiver {
    /**
     * AlertReceiver has no fields, so both instances run identical logic and share nothing between
     * them.
     */
    companion object{
        @JvmField
        val INSTANCE = app.alerts4.AlertReceiver()
        @JvmField
        val ALT_INSTANCE = app.alerts4.AlertReceiver()

        /** The chain for a general alert, called on the class as the push and SMS paths call it. */
        suspend fun handleAlert(context: Context, incoming: IncomingAlert): Effects = INSTANCE.handleAlert(context, incoming)

        /** The chain for a wind alert, called on the class (also as WindAlertReceiver). */
        suspend fun showWindAlert(context: Context, alerta: IncomingWindAlert): AlertNovelty = INSTANCE.showWindAlert(context, alerta)
    }
    /**
     * Cadena de decisiones completa para una alerta entrante.
     */
    suspend fun handleAlert(context: Context, incoming: IncomingAlert): Effects {
        val androidIncoming = incoming
        // The cast throws ClassCastException if the application object is not of this class, which
        // aborts the whole chain.
        val container = (context.applicationContext as TorneRaApp).container

        val alertResponseRepository = container.alertResponseRepository

        // Dedup + decisiones
        val decisions = alertResponseRepository.insertResponse(androidIncoming)

        // A duplicate returns the repository's Effects unchanged and skips the SMS bookkeeping,
        // ack, notification, screen and location steps.
        if (!decisions.isNew) {
            Log.i("CadenaDeAlarma", "Alerta ${incoming.codigoAlerta} duplicada: se ignora (ya sonó)")
            return decisions
        }

        // Guardar el número remitente del último SMS
        if (incoming.canalRecepcion == AlertSource.SMS) {
            // This runs only for SMS alerts with a non-null sender, and each write overwrites the
            // previous value, so only the latest number is kept.
            incoming.numeroRemitenteSms?.let { nro ->
                val settings = container.settingsStore
                val edit = settings.prefs.edit()
                edit.putString("ultimo_numero_sms", nro)
                // apply() queues the preference write in the background instead of blocking this
                // suspend call.
                edit.apply()

            }
        }

        // Acuse de recibo al servidor
        if (decisions.sendAck) {
            val apiClient = alertResponseRepository.apiClient
            // When alertaId is null the code is used instead; for example, a null id with code "X"
            // posts to /api/dispositivos/alertas/X/ack.
            val alertaId = incoming.alertaId ?: incoming.codigoAlerta
            val result = apiClient.requestServer(
                "POST",
                apiClient.baseUrl() + "/api/dispositivos/alertas/${alertaId}/ack",
                "{}",
                parse = JsonParseFunction(3)
            )
            // A failed ack is only logged and the chain continues, so the notification and alert
            // screen still follow.
            if (result is ErrorResult) {
                Log.w("CadenaDeAlarma", "No se pudo acusar recibo de ${incoming.codigoAlerta}: ${result.message}")
            }
        }
        if (decisions.triggerSiren) {
            NotificationHelper.showAlert(context, incoming.codigoAlerta)
        }
        // NEW_TASK is required because the context may not be an activity. CLEAR_TOP with
        // SINGLE_TOP reuses a running AlertActivity instead of stacking a second one.
        if (decisions.openAlertScreen) {
            val codigoAlerta = incoming.codigoAlerta
            val intent = Intent(context, AlertActivity::class.java)
            intent.putExtra("codigo_alerta", codigoAlerta)
            intent.addFlags(arrayOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP).reduce { acc, i -> acc or i })
            // runCatching swallows any exception from startActivity, such as a background-start
            // restriction, and the method still returns normally.
            runCatching { context.startActivity(intent) }.onFailure {
                Log.i("CadenaDeAlarma", "Inicio directo de AlertActivity bloqueado; usará el full-screen intent")
            }
        }

        // Servicio de ubicación
        val settingsStore = container.settingsStore
        // This runs for every new alert whatever the decisions say, and the id passed in may be
        // null.
        if (settingsStore.isLocationEnabled()) {
            UbicacionService.start(context, incoming.alertaId)
        }
        return decisions
    }

    /**
     * Cadena de decisión para alerta de viento.
     *
     * @return NUEVA si la alerta se guardó y se inició el aviso; DUPLICADA si ya
     *   había sonado (no se genera aviso doble).
     */
    suspend fun showWindAlert(context: Context, alerta: IncomingWindAlert): AlertNovelty {
        val androidAlerta = alerta
        val container = (context.applicationContext as TorneRaApp).container

        val dao = container.windAlertRepository

        val dedupResult = dao.saveIfNew(androidAlerta)
        // saveIfNew signals an already stored alert with -1L; any other value counts as a new one.
        val novelty = if (dedupResult == -1L) AlertNovelty.DUPLICADA else AlertNovelty.NUEVA
        if (novelty == AlertNovelty.DUPLICADA) {
            Log.i("CadenaDeAlarmaDeViento", "Alerta de viento duplicada: se ignora (ya sonó)")
            return novelty
        }

        val alertaVientoId = alerta.alertaVientoId
        val severidad = alerta.severidad.nivel
        val mensaje = alerta.mensaje

        // Sirena corta y distintiva para viento
        val sirenIntent = Intent(context, SirenService::class.java)
            .putExtra("modo", "CORTA_DISTINTIVA")
            .putExtra("alerta_viento_id", alertaVientoId ?: "")
            .putExtra("severidad_viento", severidad)
            .putExtra("mensaje_viento", mensaje)
        // A foreground service started this way must call startForeground shortly after, per
        // platform rules.
        context.startForegroundService(sirenIntent)

        val intent = Intent(context, VientoActivity::class.java)
        // A null wind id becomes an empty string in both intents, so receivers always find the
        // extra present.
        intent.putExtra("alerta_viento_id", alertaVientoId ?: "")
        intent.putExtra("severidad", severidad)
        intent.putExtra("mensaje", mensaje)
        intent.putExtra("titulo", alerta.titulo)
        // These are the same flags as the general alert screen, so an open VientoActivity is
        // reused rather than duplicated.
        intent.addFlags(
            listOf(
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            ).reduce { a, b -> a or b }
        )
        runCatching { context.startActivity(intent) }
            .onFailure { Log.i("CadenaDeAlarmaDeViento", "Inicio directo de VientoActivity bloqueado; usará el full-screen intent") }

        // Only NUEVA can reach here, because duplicates returned earlier.
        return novelty
    }
}
