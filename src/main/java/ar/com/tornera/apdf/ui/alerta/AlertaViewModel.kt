/*
 * Keeps the alert screen's state for one operational alert (codigo_alerta): the stored alert, read
 * through the alerts DAO, and the answer to it. responder builds the AlertResponse (EN_CAMINO with
 * an ETA in minutes, or NO_DISPONIBLE) and sends it with AlertResponseRepository.sendResponse under
 * the alert's reception channel; the result or the server's error goes into the state.
 */
package ar.com.tornera.apdf.ui.alerta

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.AlertResponse
import app.alerts.AlertSource
import app.alerts.ResponseStatus
import app.alerts6.AlertEntity
import app.api.ErrorResult
import app.api.OkResult
import ar.com.tornera.apdf.datos.db.AppDatabase
import container.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What the alert screen shows: the alert (null until read), sending, and the last answer's result or error. */
data class AlertaState(
    val alerta: AlertEntity? = null,
    val enviando: Boolean = false,
    val resultado: String? = null,
    val error: String? = null,
)

class AlertaViewModel(private val container: AppContainer, val codigoAlerta: String) : ViewModel() {
    private val dao = AppDatabase.instance!!.alertDao()
    val uiState = MutableStateFlow(AlertaState())

    init {
        viewModelScope.launch { uiState.value = uiState.value.copy(alerta = dao.findByCodigo(codigoAlerta)) }
    }

    // Sends the answer; only an answer the server accepted is recorded (sendResponse), and the
    // alert is read again to show its new state.
    fun responder(estado: ResponseStatus, etaMinutos: Int?) {
        val alerta = uiState.value.alerta ?: return
        uiState.value = uiState.value.copy(enviando = true, resultado = null, error = null)
        viewModelScope.launch {
            val canal = AlertSource.entries.first { it.code == alerta.canalRecepcion }
            val result = container.alertResponseRepository.sendResponse(
                alerta.codigoAlerta, alerta.alertaId, AlertResponse(estado, etaMinutos), canal,
            )
            uiState.value = when (result) {
                is OkResult -> uiState.value.copy(
                    alerta = dao.findByCodigo(codigoAlerta), enviando = false, resultado = "Respuesta enviada al cuartel",
                )
                is ErrorResult -> uiState.value.copy(
                    enviando = false, error = "No se pudo enviar la respuesta: ${result.message}",
                )
            }
        }
    }
}
