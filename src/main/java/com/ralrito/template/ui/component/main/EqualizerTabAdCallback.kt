/*
 * Opens the equalizer tab when the base callback's next-action hook fires after tab 1's
 * interstitial.
 */
package com.ralrito.template.ui.component.main

import callbacks.BaseActionCallback

class EqualizerTabAdCallback(private val activity: MainActivity) : BaseActionCallback() {

    override fun onNextAction() {
        activity.showEqualizerTab(activity)
    }
}
