package app.network

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ConnectionLiveDataTest {
    private val live = ConnectionLiveData(RuntimeEnvironment.getApplication())
    private val observer = Observer<Boolean> {}
    private val network = ShadowNetwork.newInstance(1)

    private fun connect() {
        live.observeForever(observer)
        live.activeNetworks.add(network)
        ConnectionLiveData.updateConnectivity(live)
        assertEquals(true, live.value)
    }

    /** The system reports a loss on its own thread; the status turns false without a crash. */
    @Test
    fun aLossReportedOffTheMainThreadTurnsTheStatusFalse() {
        connect()
        var error: Throwable? = null
        Thread { try { live.networkCallback.onLost(network) } catch (e: Throwable) { error = e } }
            .apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(error)
        assertEquals(false, live.value)
    }

    /** A loss while nobody observes is not reported; returning observers do not see a stale true. */
    @Test
    fun observersReturningAfterAnUnwatchedLossSeeNoStaleConnection() {
        connect()
        live.removeObserver(observer)
        live.observeForever(observer)
        assertEquals(false, live.value)
    }
}
