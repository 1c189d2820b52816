package app.rate

import android.app.Activity
import app.network.putPreferenceValue
import com.google.android.play.core.review.ReviewManagerFactory

class RequestReviewAction(private val host: BaseActivity<*>, private val activity: Activity) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Read when invoke runs; changes made after that do not reach the listener already created.
     */
    var finish: Boolean = false

    override fun invoke() {
        // Stored before the request, so it holds even if the request fails.
        putPreferenceValue(host.prefs(), "key_show_rate", true)
        val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
        // Ask the Play Store service for the review info; without the Play Store the task fails and
        // the listener takes its failure path.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(
            ReviewFlowListener(
                manager,
                activity,
                finish,
                host,
            )
        )
    }

}
