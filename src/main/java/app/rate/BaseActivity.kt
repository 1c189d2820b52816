package app.rate

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.RatingDialog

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

    /** Settings' rate row: the rating dialog with its three actions; any dismissal reaches listener. */
    fun showRateApp(appInstances: Any, activity: Activity, tag: String, listener: DismissListener) {
        val later = CountRateAction(this, activity)
        val feedback = FeedbackEmailAction(this, activity)
        val review = RequestReviewAction(this, activity)
        val dialog = RatingDialog(activity, { later.invoke() }, { text, star -> feedback.invoke(text, star) }, { review.invoke() })
        dialog.setOnDismissListener { listener.onDismiss() }
        dialog.show()
    }

}
