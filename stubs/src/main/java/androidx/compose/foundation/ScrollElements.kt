/*
 * Stand in for Compose foundation's ScrollSemanticsElement and ScrollingLayoutElement
 * (Modifier.verticalScroll's semantics and layout); the stand-in's renderer reads neither, so they
 * only carry their values.
 */
package androidx.compose.foundation

class ScrollSemanticsElement(
    val state: n.w0_2,
    val reverseScrolling: Boolean,
    val flingBehavior: meteo.AlertMeteoMapper,
    val enabled: Boolean,
) : Q.o_2

class ScrollingLayoutElement(val state: n.w0_2, val reverseScrolling: Boolean) : Q.o_2
