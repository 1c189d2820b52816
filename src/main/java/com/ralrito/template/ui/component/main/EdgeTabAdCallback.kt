/*
 * Opens the edge tab on the activity when the base callback's next-action hook fires.
 */
package com.ralrito.template.ui.component.main

import callbacks.BaseActionCallback

class EdgeTabAdCallback(private val activity: MainActivity) : BaseActionCallback() {

    override fun onNextAction() {
        activity.showEdgeTab(activity)
    }
}
