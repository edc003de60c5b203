/* Stands in for EncryptedSharedPreferences under an invented name (see o1.d_2). */
package app.prefs

import android.content.SharedPreferences

interface Prefs : SharedPreferences
