/*
 * Callback that takes feedback text and a star rating, sets key_show_rate to true, and opens a
 * chooser for a mailto message carrying both. On success it calls the host's onReviewDone. If no
 * app can handle the intent, it shows a short toast instead.
 */
package app.rate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.network.putPreferenceValue
import com.tools.sound.booster.equalizer2.R

class FeedbackEmailAction(private val host: BaseActivity<*>, private val activity: Activity) :
    kotlin.jvm.functions.Function2<String, String, kotlin.Unit> {
    var email: String = "feedback@mail.example"
    private var subject: String = ""

    override fun invoke(text: String, star: String) {
        putPreferenceValue(host.prefs(), "key_show_rate", true)
        val uriText =
            "\n             mailto:" + email +
                    "?subject=" + subject + "&body=Rate : " + star +
                    "\n             Content: " + text +
                    "\n             "
        // trimIndent drops the blank first and last lines and the shared indentation, so the URI
        // starts at mailto: with one newline left in the body.
        val uri = Uri.parse(uriText.trimIndent())

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = uri
        try {
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.Send_Email)
                )
            )
            host.onReviewDone(activity)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                activity.getString(R.string.There_is_no),
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
