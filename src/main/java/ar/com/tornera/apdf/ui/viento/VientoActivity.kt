/*
 * Wind alert screen, started with alerta_viento_id, severidad, mensaje and titulo by the wind alarm
 * chain and by the siren's notification. It shows the alert's severity, title and message and one
 * button that acknowledges the alert to the station (ConfirmSend), then the result. A wind alert
 * delivered to the open screen (SINGLE_TOP) gets a view model of its own, keyed by its id.
 */
package ar.com.tornera.apdf.ui.viento

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.dispatch.ConfirmSend
import app.dispatch.ViewModelAlertasDeViento
import app.dispatch.WindState
import app.dispatch.WindViewModel
import app.dispatch.uiState
import ar.com.tornera.apdf.R
import ar.com.tornera.apdf.TorneRaApp
import compose.Button
import compose.CircularProgressIndicator
import compose.Column
import compose.Modifier
import compose.Text
import compose.bodyMedium
import compose.collectAsState
import compose.colorScheme
import compose.error
import compose.fillMaxWidth
import compose.mutableStateOf
import compose.padding
import compose.titleLarge
import compose.titleMedium
import compose.typography
import kotlinx.coroutines.launch

class VientoActivity : ComponentActivity() {
    private val alerta = mutableStateOf<Intent?>(null)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val container = (application as TorneRaApp).container
        alerta.value = intent
        setContent {
            val extras = alerta.value!!
            val id = extras.getStringExtra("alerta_viento_id").orEmpty()
            val factory = viewModelFactory {
                initializer {
                    ViewModelAlertasDeViento(
                        container, id, extras.getStringExtra("severidad"),
                        extras.getStringExtra("titulo").orEmpty().ifEmpty { getString(R.string.titulo_notif_viento) }, extras.getStringExtra("mensaje").orEmpty(),
                    )
                }
            }
            VientoScreen(ViewModelProvider(this, factory)[id, ViewModelAlertasDeViento::class.java])
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        alerta.value = intent
    }
}

@Suppress("FunctionName")
fun VientoScreen(vm: WindViewModel) {
    val state = vm.state.collectAsState().value
    Column(Modifier.padding(16)) {
        Text(state.title, style = typography().titleLarge)
        Text("Severidad: ${state.severity.code}", style = typography().titleMedium)
        Text(state.message, style = typography().bodyMedium)
        Button({ acusar(vm) }, Modifier.fillMaxWidth(), enabled = !state.loading && !state.acknowledged) {
            if (state.loading) CircularProgressIndicator() else Text("Acusar recibo")
        }
        state.ackDetail?.let { Text(it) }
        state.error?.let { Text(it, color = colorScheme().error) }
    }
}

/** Sets loading (keeping the rest) and acknowledges the alert to the station. */
private fun acusar(vm: WindViewModel) {
    vm.uiState.value = WindState.copy(vm.uiState.value, true, false, null, null, 16 or 32 or 64)
    vm.viewModelScope.launch { ConfirmSend(vm, vm.alertId) }
}
