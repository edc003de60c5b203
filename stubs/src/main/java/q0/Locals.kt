/*
 * Stand in for two Compose UI composition locals under their obfuscated names: Q_2.b LocalContext
 * (nothing provides it in the stand-in, so reading it fails as Compose's does when unprovided) and
 * i0_2.l the local androidx/compose/foundation/e_2.java reads as a K0.k_2 (none given).
 */
package q0

object Q_2 {
    @JvmField
    val b = E.W0_2 { throw IllegalStateException("CompositionLocal LocalContext not present") }
}

object i0_2 {
    @JvmField
    val l = E.W0_2 { null }
}
