package app.utils

import android.view.View

/** The one set of view helpers: show and hide, and below them a click taking a lambda. */
object AdViewUtils {
    fun show(view: View) { view.visibility = View.VISIBLE }
    fun hide(view: View) { view.visibility = View.GONE }
}

fun View.show() = AdViewUtils.show(this)
fun View.hide() = AdViewUtils.hide(this)

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
