package app.rate

import android.content.DialogInterface

/**
 * Single callback with no arguments; implementors get no detail about the dismissal.
 * As a dialog's dismiss listener it calls onDismiss().
 */
interface DismissListener : DialogInterface.OnDismissListener {
    fun onDismiss()

    override fun onDismiss(dialog: DialogInterface?) = onDismiss()
}
