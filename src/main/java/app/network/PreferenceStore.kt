/*
 * putPreferenceValue picks the SharedPreferences setter from the value's runtime type and saves
 * the value in its own edit block, which applies asynchronously. getDefaultPreferences returns the
 * context's default preferences file.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

fun putPreferenceValue(sharedPreferences: SharedPreferences, key: String?, value: Any?) {
    when (value) {
        is Int -> {
            sharedPreferences.edit {
                putInt(key, value)
            }
        }
        is Long -> {
            sharedPreferences.edit {
                putLong(key, value)
            }
        }
        is Float -> {
            sharedPreferences.edit {
                putFloat(key, value)
            }
        }
        is Boolean -> {
            sharedPreferences.edit {
                putBoolean(key, value)
            }
        }
        is String -> {
            sharedPreferences.edit {
                putString(key, value)
            }
        }
        // A null value goes through putString, which the SharedPreferences editor treats as
        // removing the key.
        null -> {
            sharedPreferences.edit {
                putString(key, null)
            }
        }
        else -> {
            // Any other type, such as Double or a Set, throws.
            throw UnsupportedOperationException("Not yet implemented")
        }
    }
}

fun getDefaultPreferences(context: Context): SharedPreferences {
    return PreferenceManager.getDefaultSharedPreferences(context)
}
