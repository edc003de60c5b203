/*
 * Stand in for Compose foundation's scroll and overscroll pieces under their obfuscated names, as
 * androidx/compose/foundation/e_2.java (Modifier.verticalScroll) uses them. The stand-in's
 * renderer neither scrolls nor draws overscroll, so they only carry their values:
 * w0_2 ScrollState (c its interaction source), B_2.b the scroll container's clip, i0_2
 * OverscrollConfiguration, j0_2.a LocalOverscrollConfiguration, k0_2 OverscrollEffect (c its
 * modifier), m_2 the Android edge-effect overscroll, g0_2.f the no-op overscroll.
 */
package n

import android.content.Context

class w0_2(@JvmField val c: q.j_2)

object B_2 {
    @JvmField
    val b: Q.o_2 = Q.l_2.a
}

class i0_2

object j0_2 {
    @JvmField
    val a = E.W0_2 { i0_2() }
}

interface k0_2 {
    fun c(): Q.o_2 = Q.l_2.a
}

class m_2(val context: Context, val configuration: i0_2) : k0_2

object g0_2 {
    @JvmField
    val f: k0_2 = object : k0_2 {}
}
