package com.ralrito.template.ui.component.main

import callbacks.BaseActionCallback
import app.dialog.AdLoadingDialog

/**
 * Shows the loading dialog and the volume tab once the volume tab's interstitial flow moves on.
 */
class VolumeDialogAdCallback(private val activity: MainActivity) : BaseActionCallback() {
    override fun onNextAction() {
        val dialog = AdLoadingDialog(activity) {}
        dialog.show()
        activity.showVolumeTab(activity)
    }
}
