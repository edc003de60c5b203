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
    // Each branch copies the current state, so fields its mask keeps (64 error, 32 ackDetail) keep their values.
    // A failed acknowledge leaves acknowledged false, so the button stays enabled for a retry.
    when (result) {
        is OkResult ->
            flow.value = WindState.copy(
                flow.value,
                false,
                true,
                "Confirmación enviada al cuartel",
                null, 64,
            )
        is ErrorResult ->
            flow.value = WindState.copy(
                flow.value,
                false,
                false,
                null, "No se pudo confirmar al cuartel: ${result.message}",
                32,
            )
    }
}
