/*
 * Stand in for Tink's PrimitiveWrapper (h_2: b wrap, a primitive class, c input primitive class)
 * and Registry (j_2: e registerKeyManager, f registerPrimitiveWrapper) under obfuscated names. No
 * key manager or wrapper is registered in the app, so the Registry is not stood in.
 */
package app.crypto

import java.security.GeneralSecurityException

interface h_2 {
    fun b(set: z1.h_2): Any

    fun a(): Class<*>

    fun c(): Class<*>
}

object j_2 {
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun e(manager: A2.f_2, newKeyAllowed: Boolean): Unit = throw UnsupportedOperationException("Registry.registerKeyManager")

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun f(wrapper: h_2): Unit = throw UnsupportedOperationException("Registry.registerPrimitiveWrapper")
}
