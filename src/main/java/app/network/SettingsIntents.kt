/*
 * Opens the system location settings through the caller's launcher, ignoring launch exceptions,
 * and sends intents through the app-local LocalBroadcastManager.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun openLocationSettings(packageName: String?, launcher: ActivityResultLauncher<Intent>) {
    try {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        launcher.launch(intent)
    } catch (_: Exception) {

    }
}

fun Context.sendLocalBroadcast(intent: Intent) {
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}
