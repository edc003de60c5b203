/*
 * The app's root screen. While the device is not linked it shows the link screen; once linked it
 * shows the permissions onboarding (Section.PERMISOS), and afterwards the home screen, which can
 * ask for the permissions section again.
 */
package ar.com.tornera.apdf

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.device.DeviceSessionViewModel
import app.device.LinkDeviceScreen
import app.device.LinkSubmitCoroutine
import app.sections.Section
import app.weather.HomeScreen
import compose.LaunchedEffect
import compose.collectAsState
import compose.mutableStateOf
import compose.remember
import compose.viewModel
import container.AppContainer
import kotlinx.coroutines.CoroutineScope
import screens.PermissionRequestScreen

@Suppress("FunctionName")
fun TorneRa(container: AppContainer) {
    val session: DeviceSessionViewModel = viewModel(viewModelFactory { initializer { DeviceSessionViewModel(container) } })
    val link = session.confirmationFlow.collectAsState()
    val section = remember { mutableStateOf<Section?>(null) }
    // A link made on this screen leads to the permissions onboarding once.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(link.value.linked, LinkSubmitCoroutine({ if (link.value.linked) section.value = Section.PERMISOS }, null)
        as suspend CoroutineScope.() -> Unit)
    val linked = link.value.linked || container.settings.prefs.getString("dispositivo_token", null) != null
    when {
        !linked -> LinkDeviceScreen(session)
        section.value == Section.PERMISOS -> PermissionRequestScreen.Screen { section.value = null }
        else -> HomeScreen(container, section)
    }
}
