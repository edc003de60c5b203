/*
 * Stands in for androidx.security.crypto.EncryptedSharedPreferences under its obfuscated name.
 * There is no Android Keystore here, so it is a plain SharedPreferences file handed on to the
 * framework, with no encryption.
 */
package o1

import android.content.Context
import android.content.SharedPreferences

class d_2 private constructor(base: SharedPreferences) : SharedPreferences by base {

    constructor(context: Context, fileName: String) : this(context.getSharedPreferences(fileName, Context.MODE_PRIVATE))
}
