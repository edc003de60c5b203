/* Stands in for EncryptedSharedPreferences under an invented name (see o1.d_2). */
package storage

import android.content.SharedPreferences

interface Prefs : SharedPreferences
