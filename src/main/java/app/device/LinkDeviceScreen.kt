/*
 * The device-link screen.
 */
package app.device

import compose.Text

@Suppress("FunctionName")
fun LinkDeviceScreen(viewModel: DeviceSessionViewModel) {
    Text("Vincular dispositivo")
}
