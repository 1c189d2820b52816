package app.rate

/**
 * Single callback with no arguments; implementors get no detail about the dismissal.
 */
interface DismissListener {
    fun onDismiss()
}
