package saver

import android.app.Activity
import android.content.Intent
import android.view.View

/** Cancel on the save screen: returns INTENT_RESULT_KEY=false and closes it. */
class CancelClickListener(private val intent: Intent, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_CANCELED, intent.putExtra("INTENT_RESULT_KEY", false))
        activity.finish()
    }
}
