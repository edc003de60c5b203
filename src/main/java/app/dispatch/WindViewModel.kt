/*
 * The wind-alert view model under the names ConfirmSend uses: WindViewModel is
 * ViewModelAlertasDeViento, savedState its container and uiState its mutable state flow.
 */
package app.dispatch

import container.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow

typealias WindViewModel = ViewModelAlertasDeViento

val WindViewModel.savedState: AppContainer get() = container

val WindViewModel.uiState: MutableStateFlow<WindState> get() = mutableState
