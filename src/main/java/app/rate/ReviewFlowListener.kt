/*
 * Handles the result of requesting review info. On success it launches the Play review flow and
 * runs FinishAfterReviewAction once that flow succeeds. On failure it skips onReviewDone and
 * finishes the activity only when finishActivity is set.
 */
package app.rate

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val finishActivity: Boolean,
    private val host: BaseActivity<*>
) :
    com.google.android.gms.tasks.OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            val result: ReviewInfo = task.result
            // The review flow runs in Play's own activity; its task completes when that closes.
            val flow: Task<Void> = reviewManager.launchReviewFlow(activity, result)
            // Only a success listener is attached, so a failed launch leads to no further action.
            flow.addOnSuccessListener(
                FinishAfterReviewAction(
                    host,
                    activity,
                    finishActivity
                )::invoke
            )
        } else {
            if (finishActivity) {
                activity.finishAffinity()
                activity.finish()
            }
        }

    }
}
