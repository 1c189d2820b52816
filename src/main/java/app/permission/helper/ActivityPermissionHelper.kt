package app.permission.helper

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Asks the system for runtime permissions on behalf of an activity. */
open class ActivityPermissionHelper(private val host: Activity) {
    fun requestPermissions(code: Int, vararg perms: String) {
        ActivityCompat.requestPermissions(host, arrayOf(*perms), code)
    }
}
