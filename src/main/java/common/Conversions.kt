/*
 * The severity parser of CodeParsers, under the name the wind-alert view model uses. The same
 * merged name holds Compose's font-scale table lookup, which fontscale/LinearScaleConverter.java
 * calls.
 */
package common

import kotlin.math.abs
import kotlin.math.sign
import parsers.CodeParsers

object Conversions {
    @JvmStatic
    fun severityFromCode(code: String?) = code?.let { CodeParsers.parseSeverity(it) }

    /**
     * Carries value's place among the ascending from values linearly onto to: from 0 below the
     * first point, by the last point's ratio past it. The sign is kept.
     */
    @JvmStatic
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float {
        val x = abs(value)
        val i = from.indexOfFirst { it >= x }
        val y = when {
            i < 0 -> if (from.last() == 0f) 0f else x * to.last() / from.last()
            i == 0 -> if (from[0] == 0f) to[0] else x * to[0] / from[0]
            else -> to[i - 1] + (x - from[i - 1]) * (to[i] - to[i - 1]) / (from[i] - from[i - 1])
        }
        return sign(value) * y
    }
}
