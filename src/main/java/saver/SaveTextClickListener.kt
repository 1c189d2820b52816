package saver

import android.app.Activity
import android.content.Intent
import android.view.View

/** Save on the save screen: returns INTENT_RESULT_KEY=true and closes it. */
class SaveTextClickListener(private val intent: Intent, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_OK, intent.putExtra("INTENT_RESULT_KEY", true))
        activity.finish()
    }
}
