/*
 * Shows a permission rationale dialog and acts on the user's answer. show builds a non-cancelable
 * AlertDialog from the request's theme, rationale and button labels, with this object handling
 * both buttons. On accept, it first notifies the context if it implements RationaleCallbacks, then
 * requests the permissions through the host. On decline, it reports the denial to whichever
 * callback interfaces the context implements.
 */
package app.permission.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.permission.PermissionManager
import app.permission.helper.ActivityPermissionHelper
import app.permission.helper.AppCompatActivityPermissionHelper
import permission.PermissionRequest

internal class AlertDialogClickListener(
    private val context: Context,
    private val params: PermissionRequest
) : DialogInterface.OnClickListener {

    fun show() {
        AlertDialog.Builder(
            this.context,
            this.params.theme
        ).apply {
                setCancelable(false)
                setMessage(params.rationale)
                setPositiveButton(params.positiveButton, this@AlertDialogClickListener)
                setNegativeButton(params.negativeButton, this@AlertDialogClickListener)
            }.create().show()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any other button value, such as neutral, does nothing.
        when (which) {
            // The rationale callback fires before the permission request is made.
            DialogInterface.BUTTON_POSITIVE -> {
                (this.context as? PermissionManager.RationaleCallbacks)?.apply {
                    onRationaleAccepted()
                }

                // A host that matches no branch gets no request, because the when has no else.
                when (val host: Any = this.context) {
                    is Fragment -> host.apply {
                        val requestCode = this@AlertDialogClickListener.params.code
                        requestPermissions(
                            this@AlertDialogClickListener.params.perms,
                            requestCode
                        )
                    }
                    is Activity -> (if (host is AppCompatActivity) {
                        AppCompatActivityPermissionHelper(
                            host
                        )
                    } else {
                        ActivityPermissionHelper(host)
                    }).requestPermissions(this.params.code, *this.params.perms)
                    is AppCompatActivity -> (if (host is AppCompatActivity) {
                        AppCompatActivityPermissionHelper(
                            host
                        )
                    } else {
                        ActivityPermissionHelper(
                            host
                        )
                    }).requestPermissions(this.params.code, *this.params.perms)
                }
            }

            // Rationale denial is reported before permission denial, and each only if the context
            // implements that interface.
            DialogInterface.BUTTON_NEGATIVE -> {
                (this.context as? PermissionManager.RationaleCallbacks)?.apply {
                    onRationaleDenied()
                }
                (this.context as? PermissionManager.PermissionCallbacks)?.apply {
                    onPermissionsDenied()
                }
            }
        }
    }
}
