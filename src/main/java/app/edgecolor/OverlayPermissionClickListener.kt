/*
 * Handles taps on a switch image. Without the overlay permission, it shows a non-cancelable dialog
 * whose Allow and Cancel buttons each get their own listener. With the permission, the tap flips
 * the DRAWOTHERAPP preference, redraws the switch image and then broadcasts KEY_ON_EDGE.
 */
package app.edgecolor

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.listeners.DialogClickListener
import app.network.sendLocalBroadcast
import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.tools.sound.booster.equalizer2.R

class OverlayPermissionClickListener(val owner: EdgeLightingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!Settings.canDrawOverlays(owner.context)) {

            // The fragment must be attached here: with no context the dialog is null, and the
            // later non-null assertions throw NullPointerException.
            val dialog = owner.context?.let { Dialog(it) }
            dialog?.apply {
                setContentView(R.layout.dialog_permission_overlay)
                // Back presses and taps outside the dialog do not close it.
                setCancelable(false)
                window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
            }

            val textCancel = dialog?.findViewById<TextView>(R.id.txt_cancel)!!

            val textAllow = dialog!!.findViewById<TextView>(R.id.txt_allow)!!
            textAllow.setOnClickListener(OverlayAllowClickListener(owner, dialog))

            textCancel.setOnClickListener(DialogClickListener(dialog, 2))
            dialog.show()
        } else {
            // The new state is the inverse of the stored one, with false as the default, so on a
            // first tap nothing is stored yet and isChecked becomes true.
            val isChecked = !owner.getAppPreferences().getBoolean("DRAWOTHERAPP", false)
            owner.setSwitchImage(v as ImageView, isChecked)

            owner.getAppPreferences().putBoolean(
                "DRAWOTHERAPP", isChecked
            )
            // The broadcast is sent only after the preference is written, and it is skipped if the
            // fragment has no context.
            owner.context?.let {
                it.sendLocalBroadcast(
                    Intent("KEY_ON_EDGE")
                )
            }
        }
    }
}
