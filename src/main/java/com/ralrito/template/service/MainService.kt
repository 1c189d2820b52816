/*
 * Keeps one instance of each audio effect for the service's lifetime, creating them in onCreate
 * and releasing them in onDestroy. Settings arrive as local broadcasts, and onAction picks the
 * branch from the action. Before any broadcast arrives, onCreate replays the first stored 5- and
 * 10-band presets and the master-switch update, so the sound matches the sliders from the start.
 * An effect whose constructor throws stays null, and every use goes through a safe call, so a
 * missing effect only silences its own setting.
 */
package com.ralrito.template.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.media.audiofx.AudioEffect
import android.media.audiofx.BassBoost
import android.media.audiofx.DynamicsProcessing
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Virtualizer
import android.os.Build
import android.os.IBinder
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.edgecolor.GradientContainerView
import app.network.AppInstances

/**
 * Applies the equalizer, bass, 3D and boost settings that the Equalizer and Volume tabs broadcast
 * to the global output mix (audio session 0), and shows the edge border over other apps while
 * DRAWOTHERAPP is on.
 */
class MainService : Service() {
    /**
     * Stays null when create fails. dynamics also stays null below API 28.
     */
    private var equalizer: Equalizer? = null
    private var dynamics: DynamicsProcessing? = null
    private var bassBoost: BassBoost? = null
    private var virtualizer: Virtualizer? = null
    private var loudness: LoudnessEnhancer? = null
    /**
     * Non-null exactly while the border window is attached. updateEdge and onDestroy rely on this
     * to add or remove the window only once.
     */
    private var edgeView: GradientContainerView? = null

    /**
     * Registered through LocalBroadcastManager, so only senders in this process reach onAction.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onAction(intent)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Priority 0 on audio session 0, the global output mix rather than one player's session.
        equalizer = create { Equalizer(0, 0) }
        if (AppInstances.isPieOrNewer) {
            dynamics = create {
                // Two channels with the pre-equalizer on, one stage per entry of BANDS_10.
                // Multiband compression, the post-equalizer and the limiter are all off.
                val config = DynamicsProcessing.Config.Builder(
                    DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION, 2,
                    true, BANDS_10.size, false, 0, false, 0, false
                ).build()
                DynamicsProcessing(0, 0, config)
            }
        }
        bassBoost = create { BassBoost(0, 0) }
        virtualizer = create { Virtualizer(0, 0) }
        loudness = create { LoudnessEnhancer(0) }
        val filter = IntentFilter()
        ACTIONS.forEach { filter.addAction(it) }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        // The Equalizer tab's sliders start from each mode's first stored preset, and so does the sound.
        AppInstances.appPreferences.presets5.firstOrNull()?.levels?.forEachIndexed { band, level -> setBand5(band, level) }
        // With no stored presets, firstOrNull gives null, and the bands keep the level the new
        // effect starts with.
        AppInstances.appPreferences.presets10.firstOrNull()?.levels?.forEachIndexed { band, level -> setBand10(band, level) }
        // Called directly rather than broadcast, so the enabled flags and knob strengths come from
        // preferences before any tab sends anything.
        onAction(Intent("ACTION_UPDATE_VIR"))
        updateEdge()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. That runs onCreate,
     * and its replays, again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        listOf(equalizer, dynamics, bassBoost, virtualizer, loudness).forEach { it?.release() }
        // The window manager keeps an added view until it is removed, so the border window is
        // taken down here with the service.
        edgeView?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        super.onDestroy()
    }

    private fun onAction(intent: Intent) {
        // One try covers every branch. A throwing call is logged and that broadcast dropped,
        // leaving the other effects as they were. For example, a 10-band index of 10 or more
        // overruns BANDS_10.
        try {
            when (intent.action) {
                "ACTION_CHANGE_VALUES_EQUALIZER" -> setBand5(
                    intent.getIntExtra("values_5band", 0), intent.getIntExtra("values_5levels", 0)
                )
                "ACTION_CHANGE_INDEX_EQUALIZER_10BAND" -> setBand10(
                    intent.getIntExtra("values_10bands", 0), intent.getIntExtra("values_10level", 0)
                )
                "ACTION_UPDATE_EQUALIZER_5_BAND_FOR_ALL" -> intent.getIntArrayExtra("INTENT_DATA_VALUE_EQUALIZER_5_BAND")
                    ?.forEachIndexed { band, level -> setBand5(band, level) }
                "ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL" -> intent.getIntArrayExtra("INTENT_DATA_VALUE_EQUALIZER_10_BAND")
                    ?.forEachIndexed { band, level -> setBand10(band, level) }
                "ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS" ->
                    bassBoost?.setStrength(intent.getShortExtra("INTENT_CHANGE_VALUES_VIEW_ITEMS_BASS", 0))
                "ACTION_CHANGE_VALUE_3D_BASS" ->
                    virtualizer?.setStrength(intent.getShortExtra("INTENT_CHANGE_VALUES_3D_SOUND", 0))
                "ACTION_BOOSTER_VOLUME" -> loudness?.apply {
                    // The percentage maps to 0..8000 mB, as the Volume tab's own enhancer does.
                    setTargetGain(intent.getIntExtra("VALUE_BOOST_VOLUME", 0) * 80)
                    // The gain is set before enabling. A boost of 50 gives a target gain of 4000
                    // mB.
                    enabled = true
                }
                "CLEAR_VALUE_BOOST" -> loudness?.apply {
                    // Zero gain and disabled, so the enhancer adds nothing until the next boost
                    // broadcast.
                    setTargetGain(0)
                    enabled = false
                }
                "ACTION_UPDATE_VIR" -> {
                    // The master switch of the Equalizer tab, with the band mode the tab shows; the
                    // knobs start from their stored places.
                    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                    // Defaults to off, so until the switch is stored, the equalizer, dynamics,
                    // bass and 3D effects stay disabled.
                    val on = prefs.getBoolean("ENABLE_VIEW_ALL", false)
                    val tenBands = AppInstances.isTenBandEnabled && AppInstances.isPieOrNewer
                    // Only one equalizer path is active at a time. With the switch on, ten bands
                    // chosen and API 28+, equalizer is off and dynamics on. Below API 28 the
                    // ten-band choice falls back to the 5-band Equalizer.
                    equalizer?.enabled = on && !tenBands
                    dynamics?.enabled = on && tenBands
                    listOf(bassBoost, virtualizer).forEach { it?.enabled = on }
                    // The stored knob position is scaled by 33: position 30 becomes strength 990
                    // on the effects' 0..1000 scale.
                    bassBoost?.setStrength((prefs.getInt("POS_BASSBO0ST", 0) * 33).toShort())
                    virtualizer?.setStrength((prefs.getInt("POS_3DSOUND", 0) * 33).toShort())
                }
                "KEY_ON_EDGE" -> updateEdge()
            }
        } catch (e: Exception) {
            Log.d("MainService", "onAction: " + e.message)
        }
    }

    /** 5 bands in millibels through Equalizer. */
    private fun setBand5(band: Int, level: Int) {
        // Band index and level are narrowed to Short, as Equalizer's setter takes them.
        equalizer?.setBandLevel(band.toShort(), level.toShort())
    }

    /** 10 bands in decibels through DynamicsProcessing's pre-equalizer (API 28+). */
    private fun setBand10(band: Int, level: Int) {
        // dynamics is already null below API 28; the check also keeps the API 28 calls out of
        // reach there.
        if (!AppInstances.isPieOrNewer) return
        // The cutoff comes from BANDS_10, and the level is the gain in dB. Band 3 at level 6 sets
        // the stage up to 354 Hz to +6 dB on both channels.
        dynamics?.setPreEqBandAllChannelsTo(band, DynamicsProcessing.EqBand(true, BANDS_10[band], level.toFloat()))
    }

    /** Adds the border window while DRAWOTHERAPP is on and drawing over apps is allowed, else removes it. */
    private fun updateEdge() {
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Needs both the stored flag and the live permission. If the permission is revoked, the
        // next call removes the window.
        val on = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("DRAWOTHERAPP", false) &&
            Settings.canDrawOverlays(this)
        val view = edgeView
        if (on && view == null) {
            // TYPE_APPLICATION_OVERLAY is the overlay type from API 26; earlier releases use
            // TYPE_PHONE.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            // Full screen, not focusable and not touchable, so input passes through to the apps
            // beneath and the border only draws.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT
            )
            edgeView = GradientContainerView(this).also { windowManager.addView(it, params) }
        } else if (!on && view != null) {
            windowManager.removeView(view)
            edgeView = null
        } else {
            // Already in the wanted state, so an existing window only refreshes its gradient to
            // pick up new settings.
            view?.viewGradient?.refresh()
        }
    }

    /**
     * Any exception from an effect constructor is logged and turned into null. onCreate then goes
     * on with the remaining effects.
     */
    private fun <T : AudioEffect> create(make: () -> T): T? = try {
        make()
    } catch (e: Exception) {
        Log.d("MainService", "effect: " + e.message)
        null
    }

    companion object {
        /**
         * Upper cutoff frequencies of the 10 bands, in Hz: half an octave above each of the Equalizer
         * tab's 31HZ..16KHZ centres, the last one at 20 kHz, the top of hearing.
         */
        private val BANDS_10 = floatArrayOf(44f, 88f, 177f, 354f, 707f, 1414f, 2828f, 5657f, 11314f, 20000f)

        /**
         * The filter's actions; each one has its own branch in onAction.
         */
        private val ACTIONS = arrayOf(
            "ACTION_CHANGE_VALUES_EQUALIZER", "ACTION_CHANGE_INDEX_EQUALIZER_10BAND",
            "ACTION_UPDATE_EQUALIZER_5_BAND_FOR_ALL", "ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL",
            "ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS", "ACTION_CHANGE_VALUE_3D_BASS", "ACTION_UPDATE_VIR",
            "ACTION_BOOSTER_VOLUME", "CLEAR_VALUE_BOOST", "KEY_ON_EDGE"
        )
    }
}
