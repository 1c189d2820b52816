package app.ads.admob

import android.os.Looper
import app.ads.admob.MiscHelpers.INSTANCE as RemoteConfigCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteFlagsTest {

    /** The splash screen's remote-config set-up, then the flags as the screens read them. */
    @Test
    fun flagsComeFromRemoteFlagsDefaultsOnceTheFetchCompletes() {
        var finished = false
        RemoteFlags.remoteConfigEnabled = false
        RemoteFlags.callback = object : RemoteFlags.FinishCallback {
            override fun onComplete() {
                finished = true
            }
        }
        RemoteFlags.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteFlags.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
        RemoteFlags.remoteConfig.setDefaultsAsync(RemoteFlags.remoteFlags)
        RemoteFlags.remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener)
        assertFalse(RemoteFlags.isNativeLanguageNew)

        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(finished)
        assertTrue(RemoteFlags.remoteConfigEnabled)
        for ((key, value) in RemoteFlags.remoteFlags) {
            when (value) {
                is Boolean -> assertEquals(key, value, RemoteFlags.remoteConfig.getBoolean(key))
                is Long -> assertEquals(key, value, RemoteFlags.remoteConfig.getLong(key))
            }
        }
        assertTrue(RemoteFlags.isNativeLanguageNew)
        assertTrue(RemoteFlags.shouldShowConsentDialog())
        assertFalse(RemoteFlags.remoteConfig.getBoolean("native_exit"))
    }
}
