/*
 * View model of the home screen's weather and wind-report parts, built on the app container.
 */
package app.weather

import androidx.lifecycle.ViewModel
import container.AppContainer

class ReportViewModel(val deps: AppContainer) : ViewModel()
