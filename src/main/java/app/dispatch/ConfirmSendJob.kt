/*
 * Acknowledges a dispatch message through the alert repository and folds the result into the view
 * model's UI state, so the screen leaves its loading state whichever way the call ends.
 */
package app.dispatch

import app.api.ErrorResult
import app.api.OkResult

/** Sends the confirmation for [messageId] to the station and records the outcome in [WindViewModel.uiState]. */
@Suppress("FunctionName")
internal suspend fun ConfirmSend(viewModel: WindViewModel, messageId: String) {
    val repository = viewModel.savedState.windAlertRepository
    val result = repository.acknowledge(messageId)
    val flow = viewModel.uiState
    // Each branch copies the current state, so fields not named here keep their values.
    when (result) {
        is OkResult ->
            flow.value = flow.value.copy(
                loading = false,
                acknowledged = true,
                ackDetail = "Confirmación enviada al cuartel",
            )
        is ErrorResult ->
            flow.value = flow.value.copy(
                loading = false,
                acknowledged = true,
                error = "No se pudo confirmar al cuartel: ${result.message}",
            )
    }
}
