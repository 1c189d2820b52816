package app.dialog

import android.widget.RatingBar

/**
 * The rating bar's change listener. RatingDialog reads the rating itself when Rate is tapped, so a
 * change needs nothing more.
 */
class RatingBarListener(dialog: RatingDialog) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {}
}
