/*
 * Alert screen for an operational alert, started with codigo_alerta by the alarm chain and by the
 * siren's notification. It shows the stored alert (code, priority, incident type, address,
 * reference, operational requirement, the answer given) and the answers: on the way with an ETA
 * from MinuteOptions, or not available. An answer stops the siren and is sent to the station; the
 * result or the server's error is shown. An alert delivered to the open screen (SINGLE_TOP) gets a
 * view model of its own, keyed by its code.
 */
package ar.com.tornera.apdf.ui.alerta

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.alerts.AlertCatalog
import app.alerts.MinuteOptions
import app.alerts.ResponseStatus
import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.alarma.SirenService
import compose.Button
import compose.CircularProgressIndicator
import compose.Column
import compose.Modifier
import compose.OutlinedButton
import compose.Row
import compose.Text
import compose.bodyMedium
import compose.collectAsState
import compose.colorScheme
import compose.error
import compose.fillMaxWidth
import compose.key
import compose.labelLarge
import compose.mutableStateOf
import compose.padding
import compose.titleLarge
import compose.titleMedium
import compose.typography
import parsers.CodeParsers

class AlertActivity : ComponentActivity() {
    private val codigo = mutableStateOf("")

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val container = (application as TorneRaApp).container
        codigo.value = intent.getStringExtra("codigo_alerta").orEmpty()
        setContent {
            val actual = codigo.value
            val factory = viewModelFactory { initializer { AlertaViewModel(container, actual) } }
            AlertScreen(ViewModelProvider(this, factory)[actual, AlertaViewModel::class.java], ::detenerSirena)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        codigo.value = intent.getStringExtra("codigo_alerta").orEmpty()
    }

    private fun detenerSirena() {
        startService(Intent(this, SirenService::class.java).setAction("ar.com.tornera.apdf.DETENER_SIRENA"))
    }
}

@Suppress("FunctionName")
fun AlertScreen(vm: AlertaViewModel, detenerSirena: () -> Unit) {
    val state = vm.uiState.collectAsState().value
    val alerta = state.alerta
    val responder = { estado: ResponseStatus, eta: Int? -> detenerSirena(); vm.responder(estado, eta) }
    Column(Modifier.padding(16)) {
        Text("Alerta ${vm.codigoAlerta}", style = typography().titleLarge)
        if (alerta != null) {
            Text(
                "Prioridad: " + etiqueta(AlertCatalog.priorityLabels, CodeParsers.parsePriority(alerta.prioridad), alerta.prioridad),
                color = colorScheme().error, style = typography().titleMedium,
            )
            Text(etiqueta(AlertCatalog.incidentLabels, CodeParsers.parseIncidentType(alerta.tipoSiniestro), alerta.tipoSiniestro),
                style = typography().titleMedium)
            Text(alerta.direccionUbicacion, style = typography().bodyMedium)
            if (alerta.referencia.isNotBlank()) Text("Referencia: ${alerta.referencia}")
            if (alerta.requerimientoOperativo.isNotBlank()) Text("Requerimiento operativo: ${alerta.requerimientoOperativo}")
            Text("Respuesta: " + alerta.estadoRespuesta.replace('_', ' ') + (alerta.etaMinutos?.let { ", $it min" } ?: ""),
                style = typography().labelLarge)
            Text("En camino:")
            Row {
                for (minutos in MinuteOptions.intervalsMinutes) key(minutos) {
                    Button({ responder(ResponseStatus.EN_CAMINO, minutos) }, enabled = !state.enviando) { Text("$minutos min") }
                }
            }
            OutlinedButton({ responder(ResponseStatus.NO_DISPONIBLE, null) }, Modifier.fillMaxWidth(), enabled = !state.enviando) {
                Text("No disponible")
            }
            if (state.enviando) CircularProgressIndicator()
            state.resultado?.let { Text(it) }
            state.error?.let { Text(it, color = colorScheme().error) }
        }
    }
}

/** The catalog's label for a parsed code, or the stored code when it has none. */
private fun etiqueta(tabla: Any, valor: Any?, codigo: String): String = (tabla as Map<*, *>)[valor] as String? ?: codigo
