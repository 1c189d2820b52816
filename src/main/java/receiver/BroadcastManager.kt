package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Registers receivers for the in-process (local) broadcasts the app sends among its parts.
 */
class BroadcastManager {
    fun register(context: Context, action: String, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(action))
    }
}
