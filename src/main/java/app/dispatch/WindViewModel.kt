/*
 * The wind-alert view model under the names ConfirmSend uses: WindViewModel is
 * ViewModelAlertasDeViento, savedState its container and uiState its mutable state cell.
 */
package app.dispatch

import container.AppContainer
import flow.StateCell

typealias WindViewModel = ViewModelAlertasDeViento

val WindViewModel.savedState: AppContainer get() = container

val WindViewModel.uiState: StateCell<WindState> get() = mutableState
