/*
 * No-argument callback for the rate prompt that also increments a counter kept in the private
 * "data" preferences.
 */
package app.rate

import android.app.Activity
import android.content.Context
import app.network.putPreferenceValue

class CountRateAction(private val host: BaseActivity<*>, private val activity: Activity) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    private var showCount: Boolean = true

    override fun invoke() {
        putPreferenceValue(host.prefs(), "key_show_rate", false) // Save that the rate prompt should not show again
        if (showCount) {
            val sharedPref = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            // A missing counter reads as 1, so the first run stores 2.
            val count = sharedPref.getInt("counts", 1)
            editor.putInt("counts", count + 1)
            editor.apply()
        }
    }
}
