// Stand-in for an unidentified analytics event logger (obfuscated w9.a_2): logs each event name.
package analytics

import android.os.Bundle
import android.util.Log

class a_2 {
    fun a(name: String, params: Bundle?) {
        Log.d("Analytics", "$name $params")
    }

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun a(): a_2 = instance
    }
}
