/*
 * Checks whether runtime permissions are held and passes refused request results on to the
 * receiver.
 */
package permissionutil

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.PermissionManager

object PermissionHelper {
    /**
     * True only when each listed permission is granted; with no permissions at all it is true.
     */
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** A denied or empty result goes to the receiver's PermissionCallbacks, when it has them. */
    fun handlePermissionResult(code: Int, perms: Array<String>, grantResults: IntArray, receiver: Any) {
        // An empty result counts as a refusal too.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            (receiver as? PermissionManager.PermissionCallbacks)?.onPermissionsDenied()
        }
    }
}
