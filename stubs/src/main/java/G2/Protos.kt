/*
 * Stand in for Tink's proto RegistryConfig (i0_2, its config_name field number) and the key proto
 * of the AEAD key manager (y_2) under obfuscated names.
 */
package G2

object i0_2 {
    const val CONFIG_NAME_FIELD_NUMBER = 1
}

class y_2
