package app.utils

import android.view.View
import android.widget.FrameLayout

/** The one set of view helpers: show, hide, the ad frame with its shimmer, and a click taking a lambda. */
object AdViewUtils {
    fun show(view: View) { view.visibility = View.VISIBLE }
    fun hide(view: View) { view.visibility = View.GONE }
    fun showShimmer(frame: FrameLayout) = show(frame)
    fun hideShimmer(frame: FrameLayout) = hide(frame)
    fun onClick(view: View, action: () -> Unit) = view.onClick(action)
}

fun View.show() = AdViewUtils.show(this)
fun View.hide() = AdViewUtils.hide(this)

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
