/*
 * The home screen: the link status, the location-sharing switch (with its confirm dialog), the
 * extended forecast and the weather alerts, the medical QR, and the buttons to report the wind
 * (its dialog), test the siren and review the permissions.
 */
package app.weather

import android.content.Intent
import app.alerts.WeatherAlert
import app.sections.Section
import app.util.holder.TypedHolder
import ar.com.tornera.apdf.alarma.SirenService
import compose.AlertDialog
import compose.Button
import compose.Card
import compose.Column
import compose.Modifier
import compose.OutlinedButton
import compose.Spacer
import compose.TextButton
import compose.collectAsState
import compose.currentActivity
import compose.currentComposer
import compose.fillMaxWidth
import compose.height
import compose.key
import compose.mutableStateOf
import compose.padding
import compose.remember
import compose.viewModel
import container.AppContainer
import session.SessionManager
import storage.SecureStorage

/**
 * The ReportViewModel is obtained through TypedHolder(0, container), and its rest, weather and
 * wind report flows are collected here. The session manager and the two dialog flags are
 * remembered so they survive recomposition.
 */
@Suppress("FunctionName")
fun HomeScreen(container: AppContainer, section: E.c0_2<Section?>) {
    val vm: ReportViewModel = viewModel(TypedHolder(0, container))
    val rest = vm.restState.collectAsState()
    val weather = vm.weatherState.collectAsState()
    val report = vm.windReportState.collectAsState()
    // The session manager wraps the secure storage over the stored preferences. It feeds only the
    // first card, ForecastCardContent case 1, together with the rest state.
    val session = remember { SessionManager(SecureStorage(container.settings.preferences)) }
    val sharePrompt = remember { mutableStateOf(false) }
    val reportOpen = remember { mutableStateOf(false) }
    val activity = currentActivity
    Column(Modifier.padding(16)) {
        Card(Modifier.fillMaxWidth(), ForecastCardContent(session, rest, 1))
        Spacer(Modifier.height(12))
        // The sharing card receives sharePrompt, the flag that opens the confirm dialog below.
        Card(Modifier.fillMaxWidth(), LocationSharingCardContent(vm, rest, sharePrompt))
        Spacer(Modifier.height(12))
        Card(Modifier.fillMaxWidth(), ForecastCardContent(vm, weather, 0))
        // One block per entry of the weather state's alertas. Keying each block by alertId keeps
        // its composition tied to its alert when the list changes size or order.
        for (alert in weather.value.alertas) {
            key((alert as WeatherAlert).alertId) {
                Spacer(Modifier.height(12))
                ContentRenderer(0, 0, alert).invoke(currentComposer, 0)
            }
        }
        Spacer(Modifier.height(12))
        Card(Modifier.fillMaxWidth(), ReportButtonContent(rest, 2))
        Spacer(Modifier.height(12))
        // The report dialog opens through SetValueAction case 1 on reportOpen. The dialog's
        // dismiss uses case 0 on the same flag.
        Button(SetValueAction(reportOpen, 1), Modifier.fillMaxWidth(), content = ComposableSingletons.reportWindButtonLambda)
        // Starts SirenService as a foreground service in CORTA_DISTINTIVA mode, the short siren,
        // with no alert code extra.
        OutlinedButton({
            activity.startForegroundService(Intent(activity, SirenService::class.java).putExtra("modo", "CORTA_DISTINTIVA"))
        }, Modifier.fillMaxWidth(), content = ComposableSingletons.sirenLambda)
        // SetValueAction case 3 acts on the section state that TorneRa reads to choose the
        // permissions onboarding.
        OutlinedButton(SetValueAction(section, 3), Modifier.fillMaxWidth(), content = ComposableSingletons.permissionsLambda)
    }
    // Both dialogs are drawn after the Column, and each sits under its own key group.
    if (sharePrompt.value) {
        key("compartir") {
            // Tapping outside and the cancel button run the same DismissAction(vm, sharePrompt,
            // 0).
            AlertDialog(
                onDismissRequest = DismissAction(vm, sharePrompt, 0),
                confirmButton = WindDialogContent(vm, sharePrompt),
                dismissButton = { TextButton(DismissAction(vm, sharePrompt, 0), content = ComposableSingletons.defaultCancelLambda) },
                title = ComposableSingletons.locationPrivacyLambda,
                text = ComposableSingletons.locationSharingLambda,
            )
        }
    }
    if (reportOpen.value) {
        key("reporte") {
            // These four texts are remembered inside the "reporte" key, so they start empty each
            // time the dialog opens and are dropped when it closes.
            val direccion = remember { mutableStateOf("") }
            val velocidad = remember { mutableStateOf("") }
            val rafaga = remember { mutableStateOf("") }
            val observacion = remember { mutableStateOf("") }
            // The confirm button gets the four texts, the report state, reportOpen and the view
            // model. The fields' content reads the same report state.
            AlertDialog(
                onDismissRequest = SetValueAction(reportOpen, 0),
                confirmButton = ReportFormContent(report, reportOpen, direccion, velocidad, rafaga, observacion, vm),
                dismissButton = FieldContent(0, reportOpen),
                title = ComposableSingletons.reportWindLambda,
                text = ReportFieldsContent(report, direccion, velocidad, rafaga, observacion),
            )
        }
    }
}
