/*
 * Runs a volume screen where eight preset rows, a rotary knob and two spectrum views control the
 * music stream volume and an extra loudness boost. initViews has to run before the presets or knob
 * are used: it sets the lateinit audioManager and volumeAdapter, reads the stream maximum,
 * registers a settings observer that re-highlights presets, and restores a saved knob position.
 * Preset taps and knob moves both go through setVolume for the stream index. Boost steps either
 * broadcast a percentage locally or drive a LoudnessEnhancer held here, depending on
 * AppInstances.isBoostEnabled. The visualizer lives from onStart to onStop, and the ad area is
 * refreshed through the AdCallback hooks and onSelected.
 */
package volume

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import app.ads.admob.AdCache
import app.ads.admob.AdCallback
import app.ads.admob.InterstitialAdListener
import app.ads.admob.RemoteFlags
import adloader.AdLoader
import adapter.VolumeAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.rate.BindingFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.sdsmdg.harjot.crollerTest.Croller
import com.tools.sound.booster.equalizer2.R
import app.binding.VisualizerBinding
import app.dialog.WarningDialog
import app.network.AppInstances
import app.network.getDefaultPreferences
import app.network.putPreferenceValue
import listener.CrollerListener
import model.VolumeItem
import app.network.ConnectivityUtils
import observer.VolumeObserver
import app.utils.AdViewUtils

class VolumeFragment : BindingFragment<VisualizerBinding>(), AdCallback {
    override fun getLayoutId() = R.layout.volume_fragment
    private lateinit var audioManager: AudioManager
    private var loudnessEnhancer: LoudnessEnhancer? = null
    /**
     * Stream index picked by presets 0 to 3 and handed to setVolume at the end of
     * onBoostPresetSelected.
     */
    private var volumeLevel = 0
    /**
     * Maximum index of STREAM_MUSIC, read in initViews; every percentage preset and the knob
     * mapping scale from it, and it is 0 until initViews runs.
     */
    private var maxVolume = 0
    private var warningDialog: WarningDialog? = null
    private var volumeObserver: VolumeObserver? = null
    private var visualizer: Visualizer? = null
    private var boostLevel = 0
    /**
     * Top of the knob's last highlight range and the divisor for boost percentages, so knob step
     * 21 gives 100 * 21 / 28 = 75.
     */
    private val maxProgress =28
    private lateinit var volumeAdapter: VolumeAdapter

    /**
     * The list order fixes the positions used by onBoostPresetSelected and by every highlight
     * call: 0 mute, 1 to 3 for 30, 60 and 100 percent, and 4 to 7 for the boost steps.
     */
    private val volumeItems = mutableListOf<VolumeItem>()

    override fun initViews() {
        audioManager =
            context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The handler is bound to the main looper, so observer callbacks arrive on the main thread
        // and can touch the adapter.
        volumeObserver = VolumeObserver(Handler(Looper.getMainLooper()))
        // Descendant URIs are included, so any change under Settings.System reaches the observer;
        // onDestroyView unregisters it.
        context?.contentResolver?.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver!!
        )
        warningDialog = context?.let { WarningDialog(it) }

        volumeItems.add(VolumeItem(getString(R.string.text_mute)))
        volumeItems.add(VolumeItem(getString(R.string.text_30)))
        volumeItems.add(VolumeItem(getString(R.string.text_60)))
        volumeItems.add(VolumeItem(getString(R.string.text_100)))
        volumeItems.add(VolumeItem(getString(R.string.text_125)))
        volumeItems.add(VolumeItem(getString(R.string.text_150)))
        volumeItems.add(VolumeItem(getString(R.string.text_175)))
        volumeItems.add(VolumeItem(getString(R.string.text_max)))

        volumeAdapter = VolumeAdapter(object : VolumeAdapter.VolumeAdapterListener {
            override fun onItemClicked(position: Int) {
                onBoostPresetSelected(position)
            }
        })
        volumeAdapter.updateItems(volumeItems)
        binding.recyclerView.adapter = volumeAdapter
        // The listener is set only after the adapter exists, because highlightVolumeLevel calls
        // into volumeAdapter.
        volumeObserver!!.listener = object : VolumeObserver.VolumeChangeListener {
            override fun onVolumeChanged(volume: Int) {
                highlightVolumeLevel(volume)
            }
        }
        val currentVolume = audioManager.getStreamVolume(
            AudioManager.STREAM_MUSIC
        )

        // setVolume always writes 0 here, so a value above 15 can only mean the last action left a
        // boost position; that position is put back on the knob, and otherwise the preset is
        // picked from the real stream volume.
        val progress = AppInstances.appPreferences.getInt( "pos_boost_volume", 0)
        if(progress>15)
            setCrollerProgress(progress)
        else
            highlightVolumeLevel(currentVolume)

        if (context != null) {
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(requireContext())
            showWarning = sharedPreferences.getBoolean("IS_SHOW_DIALOG_WARNING", true)
            val context = requireContext()

            // Stays false if reading the remote flag throws, so no interstitial is loaded in that
            // case.
            var adEnabled = false
            try {
                adEnabled = if (RemoteFlags.remoteConfigEnabled) {
                    RemoteFlags.remoteConfig.getBoolean("inter_booster")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (adEnabled && ConnectivityUtils.isConnected(context)) {
                AdCache.interBooster = AdLoader.getInstance().loadInterstitial(
                    context,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    InterstitialAdListener()
                )
            }
        }
        // Lets onAdReady and onAdFailed reach this fragment; onDestroyView clears it only while it
        // still points here.
        AdCache.adCallback = this
        loadAd()

    }

    private var showWarning = true
    /**
     * Maps a boost percentage to millibels of target gain, e.g. 50 gives 50 / 100 * 8000 = 4000
     * mB. The enhancer uses session 0 and is built lazily, then reused; if building it throws, it
     * stays null and the call does nothing.
     */
    fun setLoudnessGain(progress: Int) {
        val gainValue = progress.toFloat() / 100 * 8000f
        if (loudnessEnhancer == null) {
            try {
                loudnessEnhancer = LoudnessEnhancer(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        loudnessEnhancer?.let {
            try {
                it.setTargetGain(gainValue.toInt())
                it.enabled = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps a stream index back to presets 0 to 3, allowing for integer rounding. With maxVolume
     * 15, index 4 lights 30 percent, 8 or 9 lights 60 percent, and 14 or 15 lights 100 percent.
     * Any other index leaves the current highlight as it is, and where values coincide the earlier
     * branch wins.
     */
    fun highlightVolumeLevel(currentVolume: Int) {
        val max = maxVolume
        when (currentVolume) {
            0 -> volumeAdapter.highlight(0) // mute
            max * 60 / 100, max * 59 / 100, max * 58 / 100 -> volumeAdapter.highlight(2) // 60%
            max * 30 / 100, max * 29 / 100, max * 31 / 100 -> volumeAdapter.highlight(1) // 30%
            max, max * 99 / 100, max * 97 / 100, max * 98 / 100 -> volumeAdapter.highlight(3) // 100%
        }
    }

    /**
     * Any failure while building the visualizer is only logged, so the screen still works without
     * the spectrum views.
     */
    fun initVisualizer() {
        try {
            startVisualizer()
        } catch (e: Exception) {
            Log.d("!!!!!", "initVisualizer: " + e.message)
        }
    }

    fun startVisualizer() {
        // Session 0 captures the global output mix. The capture size can only be changed while the
        // visualizer is disabled, so it is switched off first and on again at the end.
        visualizer = Visualizer(0)
        visualizer!!.setEnabled(false)
        visualizer!!.setCaptureSize(Visualizer.getCaptureSizeRange()[1])
        // Captures at two thirds of the maximum rate with waveform off and FFT on, so only
        // onFftDataCapture receives data, and it feeds the same bytes to both views.
        visualizer!!.setDataCaptureListener(
            object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(
                    visualizer: Visualizer, bytes: ByteArray,
                    samplingRate: Int
                ) {
                }

                override fun onFftDataCapture(
                    visualizer: Visualizer, bytes: ByteArray,
                    samplingRate: Int
                ) {
                    binding.visualizerView1.update(bytes)
                    binding.visualizerView2.update(bytes)
                }
            }, Visualizer.getMaxCaptureRate() * 2 / 3, false, true
        )
        visualizer!!.setEnabled(true)
    }

    /**
     * The inflated shimmer layout becomes the placeholder that loadAd then finds by id and hands
     * to the native ad loader.
     */
    fun showAdPlaceholder() {
        binding.frAds.removeAllViews()
        val adView =
            LayoutInflater.from(context).inflate(R.layout.shimmer_ads_small, null, false)
        binding.frAds.addView(adView)
    }


    /**
     * Flags 0 sets the index without showing system volume UI. Setting the volume also cancels any
     * boost, either by broadcasting a clear or by releasing the local enhancer so the next
     * setLoudnessGain builds a new one. Callers that want a boost must therefore apply it after
     * this call.
     */
    private fun setVolume(volumeIndex: Int) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC, volumeIndex,
            0
        )
        val boostEnabled = AppInstances.isBoostEnabled(requireContext())
        if (boostEnabled) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("CLEAR_VALUE_BOOST"))
        } else {
            loudnessEnhancer?.apply {
                enabled = false
                release()
            }
            loudnessEnhancer = null
        }
        // Resets the saved knob position so the next initViews highlights from the stream volume.
        AppInstances.appPreferences.putInt("pos_boost_volume",0)
    }

    /**
     * Presets 0 to 3 only choose a stream index; with maxVolume 15, position 1 gives 15 * 30 / 100
     * = 4 and position 2 gives 9.
     */
    fun onBoostPresetSelected(position: Int) {
        when (position) {
            0 -> volumeLevel = 0
            1 -> volumeLevel = maxVolume * 30 / 100
            2 -> volumeLevel = maxVolume *60 / 100
            3 -> volumeLevel = maxVolume
            // Boost presets: apply extra gain and move the croller instead of changing the stream volume
            4, 5, 6, 7 -> {
                // The warning appears on the first boost tap only, and the flag is saved so later
                // sessions skip it too.
                if (showWarning) {
                    warningDialog?.show()
                    showWarning = false
                    putPreferenceValue(
                        getDefaultPreferences(requireContext()),
                        "IS_SHOW_DIALOG_WARNING",
                        false
                    )
                }
                // Knob position shown for each boost step.
                val progress = when (position) {
                    4 -> 18
                    5 -> 23
                    6 -> 26
                    7 -> 30
                    else -> 0
                }
                // Boost percentage sent by broadcast or turned into gain by setLoudnessGain.
                val boostPercentage = when (position) {
                    4 -> 25
                    5 -> 50
                    6 -> 75
                    7 -> 100
                    else -> 1
                }
                val boostEnabled = AppInstances.isBoostEnabled(requireContext())
                if (boostEnabled) {
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                        Intent("ACTION_BOOSTER_VOLUME").putExtra(
                            "VALUE_BOOST_VOLUME", boostPercentage
                        )
                    )
                } else {
                    setLoudnessGain(boostPercentage)
                }
                setCrollerProgress(progress)
                // Returning here skips setVolume, which would otherwise cancel the boost that was
                // just applied.
                return
            }
        }

        setVolume(volumeLevel)
    }

    /**
     * Does nothing when the fragment is not attached. When offline, the ad area is hidden, and a
     * native ad is shown only if one is already cached.
     */
    fun loadAd() {
        val act = activity ?: return
        if (!ConnectivityUtils.isConnected(act)) {
            AdViewUtils.hide(binding.frAds)
            return
        } else AdViewUtils.show(binding.frAds)
        if (AdCache.nativeExtraBoost != null) {
            // The placeholder has to be inflated before the lookup below so the shimmer view
            // exists in the hierarchy.
            showAdPlaceholder()
            val shimmer =
                view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_small)
            AdLoader.getInstance().showNativeAd(
                act,
                AdCache.nativeExtraBoost,
                binding.frAds,
                shimmer
            )
        } else {
            AdViewUtils.hide(binding.frAds)
        }
    }
    override fun onStart() {
        super.onStart()
        // The visualizer captures output audio, so it is only started once the record-audio
        // permission is held.
        if (AppInstances.hasRecordAudioPermission(
                requireContext()
            )
        ) {
            initVisualizer()
        }
    }

    override fun onStop() {
        super.onStop()
        // The visualizer made at onStart is released; the next onStart makes a new one.
        visualizer?.release()
        visualizer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in initViews and assumes that it ran.
        requireContext().contentResolver.unregisterContentObserver(volumeObserver!!)
        // Another screen may have taken the callback since, so it is cleared only while it still
        // points here.
        if (AdCache.adCallback === this) AdCache.adCallback = null
    }


    // croller view
    fun setCrollerProgress(progress: Int) {
        binding.crollerView.progress = progress
    }

    override fun initData() {
        binding.crollerView.setOnCrollerChangeListener(object : CrollerListener {
            override fun onStartTracking() {
            }

            override fun onStopTracking(progress: Int) {

            }

            // Knob steps light the matching preset row, e.g. step 20 lights row 5.
            override fun onProgressChanged(croller: Croller?) {
                croller?.progress?.let { progress ->
                    when (progress) {
                        0 -> volumeAdapter.highlight(0)
                        in 1..5 -> volumeAdapter.highlight(1)
                        in 6..9 -> volumeAdapter.highlight(2)
                        in 10..15 -> volumeAdapter.highlight(3)
                        in 16..18 -> volumeAdapter.highlight(4)
                        in 19..22 -> volumeAdapter.highlight(5)
                        in 23..25 -> volumeAdapter.highlight(6)
                        in 26..maxProgress -> volumeAdapter.highlight(7)
                    }
                }
                context?.let { ctx ->
                    if(croller!!.progress>14){
                        setVolume(maxVolume)
                        val boostEnabled = AppInstances.isBoostEnabled(ctx)
                        if (boostEnabled) {
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(
                                Intent("ACTION_BOOSTER_VOLUME").putExtra(
                                    "VALUE_BOOST_VOLUME", 100 * croller.progress / maxProgress
                                )
                            )
                        } else {
                            setLoudnessGain(100 * croller.progress / maxProgress)
                        }
                    } else {
                        // Knob steps 0..14 map linearly onto the stream index. With maxVolume 15,
                        // volumePerStep is 15/14 and step 14 gives index 15. Above step 14 the stream is pinned at
                        // max and the knob only adds gain.
                        val volumePerStep = maxVolume / 14f
                        setVolume(Math.round(croller.progress * volumePerStep))
                    }

                }
            }
        })
    }


    override fun onAdFailed() {
        // The area stays visible if a native ad is still cached from earlier.
        if (AdCache.nativeExtraBoost == null) AdViewUtils.hide(binding.frAds) else AdViewUtils.show(
            binding.frAds
        )
    }

    override fun onAdReady() {
        // A newly ready ad is shown straight away through loadAd.
        loadAd()
    }

    /**
     * Called by MainActivity when the volume tab is chosen, with this fragment as the ad callback:
     * the ad area shows what is cached now.
     */
    fun onSelected() {
        loadAd()
    }


}
