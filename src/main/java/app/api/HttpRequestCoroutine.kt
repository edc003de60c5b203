/*
 * Performs one blocking HttpURLConnection exchange and returns the body text with its status code;
 * ApiClient runs it on the IO dispatcher.
 */
package app.api

import java.io.BufferedReader
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun httpRequest(
    url: String,
    method: String,
    config: TimeoutPolicy,
    token: String?,
    body: String?
): HttpResponse {
    val connection = URL(url).openConnection() as HttpURLConnection
    return try {
        connection.apply {
            requestMethod = method
            connectTimeout = config.timeoutMillis
            readTimeout = config.timeoutMillis
            setRequestProperty("Accept", "application/json")
            if (token != null) setRequestProperty("Authorization", "Bearer $token")

            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray encodes UTF-8, which matches the charset declared in
                // Content-Type.
                outputStream.use { it.write(body.toByteArray()) }
            }
        }
        val httpCode = connection.responseCode
        // Status 400 and above is read from errorStream; if that stream is null, the body is an
        // empty string.
        val stream = if (httpCode >= 400) connection.errorStream else connection.inputStream
        val text = stream?.bufferedReader()?.use(BufferedReader::readText) ?: ""
        HttpResponse(text, httpCode)
    } finally {
        // disconnect runs even when writing or reading throws, and that exception still propagates
        // to the caller.
        connection.disconnect()
    }
}
