package com.ralrito.template.ui.component.splash

import callbacks.BaseActionCallback

/** After the splash interstitial (shown, failed or timed out) the splash goes on to the language screen. */
class SplashInterCallback(private val activity: SplashActivity) : BaseActionCallback() {
    override fun onNextAction() = activity.openLanguageScreen()
}
