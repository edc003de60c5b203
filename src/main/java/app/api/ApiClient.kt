/*
 * Sends JSON requests to the server and turns each response into an ApiResult. requestServer runs
 * httpRequest on the IO dispatcher, parses the body and unwraps the {ok, datos|error} envelope. It
 * then returns an ErrorResult or passes the data object to the caller's callback. The mode given
 * at construction picks the envelope parser, and the device token in SettingsStore is the default
 * Authorization credential.
 */
package app.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import settings.SettingsStore

class ApiClient(
    @JvmField val preferences: SettingsStore,
    private val mode: Int
) {
    companion object {
        // Desenvuelve la respuesta {ok, datos|error}; sin "ok" el JSON entero es el dato.
        fun parseResponse(json: JSONObject): JsonPayload =
            if (json.has("ok")) {
                // A missing or non-boolean ok value falls back to false, so the response is
                // handled as an error.
                if (json.optBoolean("ok", false))
                    // When datos is absent or not an object, the whole envelope, ok field
                    // included, becomes the payload.
                    JsonPayload(
                        json.optJSONObject("datos") ?: json,
                        false,
                        null,
                        null
                    )
                else
                    json.optJSONObject("error").let { err ->
                        JsonPayload(
                            null,
                            true,
                            err?.optString("codigo") ?: "INTERNO",
                            err?.optString("mensaje") ?: "Error del servidor"
                        )
                    }
            }
            else JsonPayload(
                json,
                false,
                null,
                null
            )

        /**
         * Unwraps the envelope the same way as parseResponse; requestServer uses it for every mode
         * other than 0.
         */
        fun parseResponseLegacy(json: JSONObject): JsonPayload =
            if (json.has("ok")) {
                if (json.optBoolean("ok", false))
                    JsonPayload(
                        json.optJSONObject("datos") ?: json,
                        false,
                        null,
                        null
                    )
                else
                    json.optJSONObject("error").let { err ->
                        JsonPayload(
                            null,
                            true,
                            err?.optString("codigo") ?: "INTERNO",
                            err?.optString("mensaje") ?: "Error del servidor"
                        )
                    }
            }
            else JsonPayload(
                json,
                false,
                null,
                null
            )
    }

    /**
     * Both branches build a default TimeoutPolicy, so mode does not change the timeouts.
     */
    private val config: TimeoutPolicy = when (mode) {
        1 -> TimeoutPolicy()
        else -> TimeoutPolicy()
    }

    /**
     * The token default is read from preferences on every call, so a request that must go without
     * Authorization has to pass null explicitly.
     */
    suspend fun <T> requestServer(
        method: String,
        url: String,
        body: String? = null,
        token: String? = preferences.prefs.getString("dispositivo_token", null),  // null = sin Authorization
        parse: (JSONObject) -> T
    ): ApiResult<T> = try {
        val response = withContext(Dispatchers.IO) {
            httpRequest(url, method, config, token, body)
        }
        // A blank body becomes {}, so an empty 204 reply yields OkResult with parse({}). A body
        // that is not JSON throws and ends up as INTERNO.
        val json = JSONObject(response.rawText.ifBlank { "{}" })
        val payload =
            if (mode == 0) parseResponse(json)
            else parseResponseLegacy(json)
        when {
            // Status is checked before the envelope, so a 500 carrying ok:true still becomes
            // ErrorResult("INTERNO", "El servidor respondió 500").
            response.statusCode !in 200..299 -> ErrorResult(
                payload.text ?: "INTERNO",
                payload.detail ?: "El servidor respondió ${response.statusCode}"
            )
            payload.flag -> ErrorResult(
                payload.text ?: "INTERNO",
                payload.detail ?: "El servidor respondió ${response.statusCode}"
            )
            else -> OkResult(parse(payload.json ?: JSONObject()))
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e // the caller's scope was cancelled: no result
    } catch (e: Exception) {
        // Any other exception thrown by the connection, the JSON parsing or the parse callback
        // itself ends here and is reported with its message.
        ErrorResult("INTERNO", e.message ?: "Falla de red al llamar al servidor")
    }

    val pathSeparator: String
        get() = baseUrl().trimEnd('/')

    val settings: SettingsStore
        get() = preferences

    /** The server's base URL, from the setting url_servidor. */
    fun baseUrl(): String = preferences.serverUrl()

    /** Reads the mi-cuartel reply into QuarterData, with the stored values as fallbacks. */
    fun parseMyStation(json: JSONObject): QuarterData = CallbackAdapter(0, this).invoke(json) as QuarterData
}
