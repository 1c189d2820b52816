package com.ralrito.template.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.service.notification.NotificationListenerService
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The notification listener that the permission panel asks access for. While connected it hands
 * Home's previous, play and next buttons to the active media session.
 */
class NotificationService : NotificationListenerService() {

    private val controls = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Listing sessions needs this listener's access; the first one is the active player.
            val manager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            val controller = manager.getActiveSessions(ComponentName(context, NotificationService::class.java))
                .firstOrNull() ?: return
            val transport = controller.transportControls
            when (intent.action) {
                "action_previous" -> transport.skipToPrevious()
                "action_next" -> transport.skipToNext()
                "action_start" ->
                    if (controller.playbackState?.state == PlaybackState.STATE_PLAYING) transport.pause()
                    else transport.play()
            }
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        val filter = IntentFilter("action_previous").apply {
            addAction("action_start")
            addAction("action_next")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(controls, filter)
    }

    override fun onListenerDisconnected() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(controls)
        super.onListenerDisconnected()
    }
}
