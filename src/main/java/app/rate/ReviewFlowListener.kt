package app.rate

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

/**
 * On success runs the review flow and hands off to FinishAfterReviewAction; on failure it may
 * close the task instead.
 */
class ReviewFlowListener(
    private val reviewManager: k9.f_2,
    private val activity: Activity,
    private val finishOnFailure: Boolean,
    private val host: BaseActivity<*>
) :
    com.google.android.gms.tasks.OnCompleteListener<k9.b_2> {
    override fun onComplete(task: Task<k9.b_2>) {
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            val result: k9.b_2 = task.result
            val flow: Task<Void>
            // When result.d() is true, no dialog is launched and the flow completes at once with
            // null.
            if (result.d()) {
                flow = Tasks.forResult(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", result.c())
                // The caller's system UI visibility is passed along to the wrapper activity.
                val windowFlags: Int = activity.window.decorView.windowSystemUiVisibility
                intent.putExtra("window_flags", windowFlags)
                val taskCompletionSource = TaskCompletionSource<Void>()
                intent.putExtra(
                    "result_receiver",
                    k9.e_2(reviewManager.b, taskCompletionSource)
                )
                activity.startActivity(intent)
                // The flow completes through this source, which the receiver extra holds.
                flow = taskCompletionSource.task
            }
            // Only success is listened for; a failed flow never calls onReviewDone or finishes
            // anything.
            flow.addOnSuccessListener(
                FinishAfterReviewAction(
                    host,
                    activity,
                    finishOnFailure
                )
            )
        } else {
            // A failed request skips onReviewDone entirely.
            if (finishOnFailure) {
                activity.finishAffinity()
                activity.finish()
            }
        }

    }
}
