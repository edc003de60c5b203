/* Stands in for EncryptedSharedPreferences under an invented name (see o1.d_2). */
package prefs

import android.content.SharedPreferences

interface Prefs : SharedPreferences

/* Stands in for EncryptedSharedPreferences' editor under an invented name (see o1.d_2). */
interface PrefsEditor : SharedPreferences.Editor
