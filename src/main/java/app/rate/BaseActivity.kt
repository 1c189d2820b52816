package app.rate

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.listeners.DialogClickListener

/**
 * Base of the onboarding, permission, saver and settings screens: binds the layout, opens the
 * default preferences, then runs setupViews (or setupPager) and setupListeners.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var prefs: SharedPreferences

    open fun getLayoutId(): Int = getLayoutResId()
    open fun getLayoutResId(): Int = 0
    open fun setupViews() = setupPager()
    open fun setupPager() {}
    open fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupViews()
        setupListeners()
    }

    fun getAppContext(): Context = applicationContext

    /** Called once the review or feedback flow has finished. */
    open fun onReviewDone(activity: Activity) {}

    /** Settings' rate row: DialogClickListener's rate mode shows the rating dialog, whose dismissal reaches RateDismissListener. */
    fun showRateApp(appInstances: Any, activity: Activity, tag: String, listener: DismissListener) {
        DialogClickListener(activity, 3).onClick(null)
    }

}
