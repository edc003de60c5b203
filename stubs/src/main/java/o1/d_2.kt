/*
 * Stands in for androidx.security.crypto.EncryptedSharedPreferences under its obfuscated name.
 * There is no Android Keystore here, so it is a plain SharedPreferences file handed on to the
 * framework, with no encryption. The invented names the app casts it to (prefs.Prefs,
 * storage.Prefs, app.prefs.Prefs, prefs.PrefsEditor) are its own supertypes.
 */
package o1

import android.content.Context
import android.content.SharedPreferences

class d_2 private constructor(private val base: SharedPreferences) :
    SharedPreferences by base, prefs.Prefs, storage.Prefs, app.prefs.Prefs {

    constructor(context: Context, fileName: String) : this(context.getSharedPreferences(fileName, Context.MODE_PRIVATE))

    override fun edit(): SharedPreferences.Editor = Editor(base.edit())

    private class Editor(base: SharedPreferences.Editor) : SharedPreferences.Editor by base, prefs.PrefsEditor
}
