package app.rate

import android.app.Activity

class FinishAfterReviewAction(
    private val host: BaseActivity<*>,
    private val activity: Activity,
    private val finishActivity: Boolean
) :
    kotlin.jvm.functions.Function1<Void?, kotlin.Unit> {

    /**
     * result is ignored. onReviewDone always runs; finishing the whole task is optional.
     */
    override fun invoke(result: Void?) {
        host.onReviewDone(activity)
        if (finishActivity) {
            activity.finishAffinity()
            activity.finish()
        }
    }
}
