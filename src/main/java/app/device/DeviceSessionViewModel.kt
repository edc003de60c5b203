/*
 * Holds the device-link state for the UI and loads the station that the linked device belongs to.
 * LinkDevice writes the exposed flow and calls fetchMyStation after storing credentials.
 * fetchMyStation copies the station and firefighter fields into shared preferences, then asks
 * Firebase Messaging for the token, which RegisterPushToken sends on the view model's scope.
 */
package app.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ErrorResult
import app.api.OkResult
import container.AppContainer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import results.Outcomes

/** ViewModel for linking this device and loading its station. */
class DeviceSessionViewModel(
    val container: AppContainer,
) : ViewModel() {

    // State of the device link.
    val confirmationFlow = MutableStateFlow(LinkState(7, null, false, false))

    /**
     * Read-only view of confirmationFlow for observers; writes go through the mutable flow.
     */
    val confirmationChannel: StateFlow<LinkState> = confirmationFlow.asStateFlow()

    /**
     * Loads the device's station from `/api/dispositivos/mi-cuartel`, stores it and, when
     * present, the firefighter's record, then requests this install's FCM token.
     * On error the previously stored data is kept.
     */
    suspend fun fetchMyStation() {
        val apiClient = container.apiClient
        val result = apiClient.requestServer(
            method = "GET",
            url = apiClient.baseUrl() + "/api/dispositivos/mi-cuartel",
            parse = { apiClient.parseMyStation(it) },
        )
        when (result) {
            is ErrorResult -> Unit
            is OkResult -> {
                val quarter = result.data.quarter
                // Station fields are written in one edit and applied asynchronously, replacing
                // earlier values key by key.
                val editor = container.settingsStore.preferences.edit()
                editor.putString("id_unico", quarter.uniqueId)
                editor.putString("numero_cuartel", quarter.stationNumber)
                editor.putString("nombre_cuartel", quarter.name)
                editor.putString("prefijo_sms_seguridad", quarter.smsPrefix)
                editor.putString("regional", quarter.region)
                editor.putString("federacion", quarter.federation)
                editor.putString("provincia", quarter.province)
                editor.apply()
                // Firefighter fields go into a second edit only when the response carries a
                // firefighter; without one, the record stored earlier stays.
                result.data.firefighter?.let { firefighter ->
                    val firefighterEditor = container.settingsStore.preferences.edit()
                    firefighterEditor.putString("legajo", firefighter.badgeNumber)
                    firefighterEditor.putString("apellido", firefighter.lastName)
                    firefighterEditor.putString("nombre", firefighter.firstName)
                    firefighterEditor.putString("grupo_sanguineo", firefighter.bloodType)
                    firefighterEditor.putString("alergias_medicamentos", firefighter.allergies)
                    firefighterEditor.putString("condiciones_medicas", firefighter.medicalConditions)
                    firefighterEditor.putString("contacto_emergencia_nombre", firefighter.emergencyContactName)
                    firefighterEditor.putString("contacto_emergencia_telefono", firefighter.emergencyContactPhone)
                    firefighterEditor.apply()
                }
            }
        }
        // The token request runs even when the station load failed. runCatching swallows a throw
        // from getInstance, and the listener fires only on success, so a failed token fetch
        // registers nothing.
        runCatching {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                viewModelScope.launch { RegisterPushToken(this@DeviceSessionViewModel, token) }
            }
        }
    }

    companion object {
        /**
         * fetchMyStation entered as compiled suspend code enters it, with its own frame
         * (LinkSubmitStateMachine): a first call makes the frame and starts the load; the frame,
         * resumed when the load ends, calls back in with its label's high bit set and ends here.
         */
        @JvmStatic
        fun linkDevice(viewModel: DeviceSessionViewModel, continuation: Continuation<Any?>): Any? {
            if (continuation is LinkSubmitStateMachine && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                Outcomes.throwOnFailure(continuation.result)
                return Unit
            }
            val frame = LinkSubmitStateMachine(viewModel, continuation)
            frame.savedViewModel = viewModel
            frame.label = 1
            val fetch: suspend DeviceSessionViewModel.() -> Unit = { fetchMyStation() }
            val outcome = fetch.startCoroutineUninterceptedOrReturn(viewModel, frame)
            return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
        }
    }
}
