/*
 * Timestamps stored with alerts, answers and acknowledgements: the current instant in ISO-8601
 * UTC, the form WeatherUtils.parseInstant reads back.
 */
package app.time

import java.time.Instant

fun currentTimestamp(): String = Instant.now().toString()
