package app.rate

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.ui.listeners.DialogClickListener
import base.BaseBindingActivity

/**
 * Base of the onboarding, permission, saver and settings screens: BaseBindingActivity's binding and
 * preferences, then onViewReady and setupListeners.
 */
abstract class BaseActivity<VB : ViewDataBinding> : BaseBindingActivity<VB>() {
    /** Called once the review or feedback flow has finished. */
    open fun onReviewDone(activity: Activity) {}

    /** Settings' rate row: DialogClickListener's rate mode shows the rating dialog, whose dismissal reaches RateDismissListener. */
    fun showRateApp(appInstances: Any, activity: Activity, tag: String, listener: DismissListener) {
        DialogClickListener(activity, 3).onClick(null)
    }

}
