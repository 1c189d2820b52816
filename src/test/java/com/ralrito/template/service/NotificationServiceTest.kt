/*
 * Checks that a local "action_next" broadcast, once NotificationService is connected as a
 * listener, becomes one skip-to-next call on the active media session. The test builds a
 * MediaController over a proxied ISessionController that logs each method name. It registers that
 * controller as an active session with Robolectric's media session manager. It then connects the
 * service, sends the broadcast and runs the main looper before reading the log.
 */
package com.ralrito.template.service

import android.content.Intent
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Process
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaSessionManager

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @Test
    fun actionNextReachesTheActiveSessionsTransportControls() {
        val ctx = RuntimeEnvironment.getApplication()
        // The session's side of the controller records what the transport controls send it.
        val calls = mutableListOf<String>()
        // hashCode and equals are answered so the proxy can be held and compared like a binder
        // object; any other method name is logged and returns null.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionController::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> { calls += m.name; null }
            }
        } as ISessionController
        val controller = MediaController(ctx, MediaSession.Token(Process.myUid(), session))
        // Adding the controller to the shadow manager lists it among the active sessions the
        // service can look up.
        Shadow.extract<ShadowMediaSessionManager>(ctx.getSystemService(MediaSessionManager::class.java)).addController(controller)

        Robolectric.setupService(NotificationService::class.java).onListenerConnected()
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent("action_next"))
        // Local broadcasts are delivered on the main looper, so it must be idled before the log is
        // read.
        ShadowLooper.idleMainLooper()

        // Binder and getter calls are filtered out, leaving exactly one next() from the transport
        // controls.
        assertEquals(listOf("next"), calls.filter { it != "asBinder" && !it.startsWith("get") })
    }
}
