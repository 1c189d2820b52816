/*
 * Rating dialog that routes the chosen star rating. No stars shows a toast and keeps the dialog
 * open. Below 4, the trimmed feedback text and the rating go to onFeedback; 4 or more calls
 * onRated. Later calls onLater. Every path except the zero rating dismisses the dialog.
 */
package app.dialog

import android.app.Activity
import android.widget.Toast
import app.binding.RateDialogBindingBase
import app.rate.BindingDialog
import app.utils.onClick
import com.tools.sound.booster.equalizer2.R

class RatingDialog(
    var activity: Activity,
    private val onLater: () -> Unit,
    private val onFeedback: (String, String) -> Unit,
    private val onRated: () -> Unit
) : BindingDialog<RateDialogBindingBase>(activity, R.style.BaseDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_rating_app
    }

    override fun initViews() {

        this.binding.ratingBar.onRatingBarChangeListener = RatingBarListener(this)

        binding.btnRate.onClick {
            if (binding.ratingBar.rating == 0f) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.please_feedback),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (binding.ratingBar.rating < 4) {
                val feedback = binding.editFeedback.text.toString().trim()
                // The rating is passed as Float.toString, so 3 stars arrive as "3.0" and half
                // stars as "3.5".
                onFeedback(feedback, binding.ratingBar.rating.toString())
                dismiss()
            } else {
                onRated()
                dismiss()
            }
        }
        binding.btnLater.onClick {
            onLater()
            dismiss()
        }
    }


}
