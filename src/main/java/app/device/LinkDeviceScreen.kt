/*
 * The device-link screen: the station code, legajo and PIN fields, the "Vincular dispositivo"
 * button (a spinner while the link runs) and the validation or server error.
 */
package app.device

import app.weather.ReportButtonContent
import compose.Button
import compose.Column
import compose.KeyboardType
import compose.Modifier
import compose.MutableStateRef
import compose.OutlinedTextField
import compose.Spacer
import compose.Text
import compose.collectAsState
import compose.colorScheme
import compose.error
import compose.fillMaxWidth
import compose.height
import compose.padding
import compose.remember
import compose.titleLarge
import compose.typography
import onboarding.permissions.FieldUpdateHandler

/**
 * One confirmationFlow state drives both the button's enabled flag and the error text. The three
 * field states come from remember with LabelStateProvider cases 0, 1 and 2 and are cast to string
 * state refs.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun LinkDeviceScreen(viewModel: DeviceSessionViewModel) {
    val link = viewModel.confirmationFlow.collectAsState()
    val id = remember(LabelStateProvider(0)) as MutableStateRef<String>
    val legajo = remember(LabelStateProvider(1)) as MutableStateRef<String>
    val pin = remember(LabelStateProvider(2)) as MutableStateRef<String>
    Column(Modifier.padding(16)) {
        Text("Vincular con el cuartel", style = typography().titleLarge)
        Spacer(Modifier.height(12))
        // Each field writes its text back to its own state through FieldUpdateHandler, using a
        // different case number for each field: 7 for the station code, 8 for legajo and 9 for the
        // PIN.
        OutlinedTextField(id.value, FieldUpdateHandler(id, 7), Modifier.fillMaxWidth(), label = LambdaComposables.cuartelLambda,
            placeholder = LambdaComposables.codeLambda, singleLine = true)
        OutlinedTextField(legajo.value, FieldUpdateHandler(legajo, 8), Modifier.fillMaxWidth(), label = LambdaComposables.legajoLambda,
            placeholder = LambdaComposables.legajoExampleLambda, singleLine = true)
        // The PIN field uses the numeric password keyboard.
        OutlinedTextField(pin.value, FieldUpdateHandler(pin, 9), Modifier.fillMaxWidth(), label = LambdaComposables.pinLambda,
            keyboardType = KeyboardType.NumberPassword, singleLine = true)
        Spacer(Modifier.height(12))
        // LinkSubmitAction gets the three state refs themselves, so it reads what was typed at
        // click time. The button stays disabled while link.value.loading is true, and
        // ReportButtonContent case 3 draws its label from the same link state.
        Button(LinkSubmitAction(viewModel, id, legajo, pin), Modifier.fillMaxWidth(), enabled = !link.value.loading,
            content = ReportButtonContent(link, 3))
        // The error line shows only while link.value.error is non-null.
        link.value.error?.let { Text(it, color = colorScheme().error) }
    }
}
