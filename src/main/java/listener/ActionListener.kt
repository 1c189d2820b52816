package listener

import android.content.Intent

/**
 * Told of each action that MainActivity's receiver accepts.
 */
interface ActionListener {
    fun onAction(intent: Intent)
}
