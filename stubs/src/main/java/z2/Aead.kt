/*
 * Stand in for Tink's Aead (c_2: a encrypt, b decrypt) and CryptoFormat.RAW_PREFIX (b_2.a) under
 * obfuscated names.
 */
package z2

import java.security.GeneralSecurityException

interface c_2 {
    @Throws(GeneralSecurityException::class)
    fun a(plaintext: ByteArray, associatedData: ByteArray): ByteArray

    @Throws(GeneralSecurityException::class)
    fun b(ciphertext: ByteArray, associatedData: ByteArray): ByteArray
}

object b_2 {
    @JvmField
    val a = ByteArray(0)
}
