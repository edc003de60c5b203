/*
 * Stands in for Compose foundation's Modifier.scrollable under its obfuscated name (b); the
 * stand-in's renderer handles no scroll gestures, so the modifier is left as it is.
 */
package androidx.compose.foundation.gestures

object a {
    @JvmStatic
    fun b(
        modifier: Q.o_2,
        state: n.w0_2,
        orientation: p.N_2,
        overscrollEffect: n.k0_2,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: meteo.AlertMeteoMapper,
        interactionSource: q.j_2,
        bringIntoViewSpec: Any?,
    ): Q.o_2 = modifier
}
