/*
 * The permissions onboarding: one card per permission the app asks for (full-screen alerts,
 * battery exemption, SMS, and last location, the optional one), each showing whether the system
 * has it granted and a button that asks for it; "Listo, terminar" and "Saltar por ahora" lead on.
 * The answers to the permission requests, and coming back from a settings screen, bump a counter
 * that makes the states be read again.
 */
package screens

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import compose.Button
import compose.Card
import compose.Column
import compose.Modifier
import compose.RememberObserver
import compose.Spacer
import compose.Text
import compose.TextButton
import compose.bodyMedium
import compose.currentActivity
import compose.currentComposer
import compose.fillMaxWidth
import compose.height
import compose.mutableStateOf
import compose.padding
import compose.remember
import compose.titleLarge
import compose.typography
import onboarding.permissions.ButtonContents
import onboarding.permissions.FieldUpdateHandler
import onboarding.permissions.PermissionCard
import onboarding.permissions.PermissionRequestContent
import onboarding.permissions.PermissionRequester
import onboarding.permissions.SettingsLauncher

object PermissionRequestScreen {

    /** One permission's card: its title and state, what it is for, and the grant button. */
    @JvmStatic
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun PermissionItem(title: String, subtitle: String, granted: Boolean, onAction: () -> Any?, composer: E.o_2, changed: Int) {
        Card(Modifier.fillMaxWidth(), PermissionCard(subtitle, title, granted, onAction))
        Spacer(Modifier.height(12))
    }

    @Suppress("FunctionName")
    fun Screen(onFinish: () -> Unit) {
        val activity = currentActivity
        val recheck = remember { mutableStateOf(0) }
        val smsLauncher = remember { d.e_2(activity, FieldUpdateHandler(recheck, 0)) }
        val locationLauncher = remember { d.e_2(activity, FieldUpdateHandler(recheck, 1)) }
        remember { OnResume(activity, FieldUpdateHandler(recheck, 2)) }
        val granted = remember(recheck.value) { granted(activity) }
        Column(Modifier.padding(16)) {
            Text("Permisos", style = typography().titleLarge)
            Text("Para que las alertas te lleguen siempre, concedé estos permisos.", style = typography().bodyMedium)
            Spacer(Modifier.height(12))
            PermissionRequestContent("Alertas a pantalla completa", "Mostrar la alerta sobre la pantalla bloqueada.",
                granted[3], SettingsLauncher(activity, 1), 0).invoke(currentComposer, 0)
            PermissionRequestContent("Batería sin restricciones", "Que el sistema no demore las alertas para ahorrar batería.",
                granted[2], SettingsLauncher(activity, 0), 0).invoke(currentComposer, 0)
            PermissionRequestContent("SMS", "Recibir las alertas por SMS cuando no hay datos móviles.",
                granted[0], PermissionRequester(smsLauncher, 0), 0).invoke(currentComposer, 0)
            PermissionRequestContent("Ubicación", "Compartir tu ubicación con el cuartel durante una alerta, solo si lo activás.",
                granted[1], PermissionRequester(locationLauncher, 1), 0).invoke(currentComposer, 0)
            Button(onFinish, Modifier.fillMaxWidth(), content = ButtonContents.doneButton)
            TextButton(onFinish, Modifier.fillMaxWidth(), content = ButtonContents.skipButton)
        }
    }

    /** SMS, location, battery exemption and full-screen alerts, as the system has them now. */
    private fun granted(activity: ComponentActivity): BooleanArray {
        fun has(permission: String) = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        return booleanArrayOf(
            has("android.permission.RECEIVE_SMS") && has("android.permission.SEND_SMS"),
            has("android.permission.ACCESS_FINE_LOCATION") || has("android.permission.ACCESS_COARSE_LOCATION"),
            activity.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(activity.packageName),
            Build.VERSION.SDK_INT < 34 || activity.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent(),
        )
    }

    /** Hands an (empty) result to [onResult] each time the activity comes back to the front, as from a settings screen. */
    private class OnResume(private val activity: ComponentActivity, onResult: (Any?) -> Any?) : RememberObserver {
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) onResult(emptyMap<String, Boolean>())
        }

        init {
            activity.lifecycle.addObserver(observer)
        }

        override fun onForgotten() = activity.lifecycle.removeObserver(observer)
    }
}
