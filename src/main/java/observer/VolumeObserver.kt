package observer

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import com.ralrito.template.app.GlobalApp

/**
 * Watches the system settings, where the volume levels are stored, and reports the music stream
 * volume on each change.
 */
class VolumeObserver(handler: Handler) : ContentObserver(handler) {
    var listener: VolumeChangeListener? = null

    override fun onChange(selfChange: Boolean) {
        val audioManager = GlobalApp.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        listener?.onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int)
    }
}
