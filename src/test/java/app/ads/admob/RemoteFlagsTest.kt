/*
 * Checks RemoteFlags under Robolectric. A fetchAndActivate whose completion listener is
 * MiscHelpers.INSTANCE must run the finish callback and turn remote values on. A flag read that
 * throws must count as false. Each test sets the shared RemoteFlags fields it depends on before
 * using them.
 */
package app.ads.admob

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteFlagsTest {

    /** The splash screen's remote-config set-up: the fetch completion calls back and turns the config on. */
    @Test
    fun fetchCompletionCallsBackAndEnablesRemoteConfig() {
        var finished = false
        // Starts off, so the later assertion shows that the completion listener turned it on.
        RemoteFlags.remoteConfigEnabled = false
        RemoteFlags.callback = object : RemoteFlags.FinishCallback {
            override fun onComplete() {
                finished = true
            }
        }
        RemoteFlags.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteFlags.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
        RemoteFlags.remoteConfig.setDefaultsAsync(RemoteFlags.remoteFlags)
        RemoteFlags.remoteConfig.fetchAndActivate().addOnCompleteListener(MiscHelpers.INSTANCE)
        // Nothing has completed yet, so the flag still reads false.
        assertFalse(RemoteFlags.isNativeLanguageNew)

        // Running the queued main-looper work delivers the fetch completion to the listener.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(finished)
        assertTrue(RemoteFlags.remoteConfigEnabled)
        assertTrue(RemoteFlags.isNativeLanguageNew)
    }

    /** The finish callback already reads the flags from the remote config, not the fallbacks. */
    @Test
    fun flagsReadInTheFinishCallbackComeFromTheRemoteConfig() {
        var readInCallback = false
        RemoteFlags.remoteConfigEnabled = false
        RemoteFlags.callback = object : RemoteFlags.FinishCallback {
            override fun onComplete() {
                readInCallback = RemoteFlags.isNativeLanguageNew
            }
        }
        RemoteFlags.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteFlags.remoteConfig.setDefaultsAsync(RemoteFlags.remoteFlags)
        RemoteFlags.remoteConfig.fetchAndActivate().addOnCompleteListener(MiscHelpers.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        // True here shows that remote values are already switched on when onComplete runs.
        assertTrue(readInCallback)
    }

    /** With the config on but never assigned, the read throws and the flag counts as false. */
    @Test
    fun aReadThatThrowsCountsAsFalse() {
        // Uses reflection on the static backing field, because only that way can the test set it
        // to null and later put the assigned value back.
        val field = RemoteFlags::class.java.getDeclaredField("remoteConfig")
        val assigned = field.get(null)
        field.set(null, null)
        RemoteFlags.remoteConfigEnabled = true
        try {
            assertFalse(RemoteFlags.shouldShowConsentDialog())
            assertFalse(RemoteFlags.isNativeLanguageNew)
        } finally {
            field.set(null, assigned)
            RemoteFlags.remoteConfigEnabled = false
        }
    }
}
