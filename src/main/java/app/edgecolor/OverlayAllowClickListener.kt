package app.edgecolor

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ralrito.template.ui.component.edge.EdgeLightingFragment

/**
 * The overlay dialog's allow button: opens the system overlay-permission screen for this package;
 * the fragment's launcher handles the result.
 */
class OverlayAllowClickListener(val owner: EdgeLightingFragment, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        owner.overlayLauncher.launch(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + v.context.packageName))
        )
    }
}
