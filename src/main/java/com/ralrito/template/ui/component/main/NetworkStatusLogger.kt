package com.ralrito.template.ui.component.main

import logging.Logger

/**
 * Logs connectivity changes reported by ConnectionLiveData. A null value is not accepted.
 */
object NetworkStatusLogger : (Boolean?) -> Unit {
    override fun invoke(isConnected: Boolean?) {
        if (isConnected!!) {
            Logger.log("network on")
        } else {
            Logger.log("network off")
        }
    }
}
