/*
 * Runs the equalizer screen, with a horizontal list of band sliders in either a 10-band or a
 * 5-band adapter, two croller knobs, a preset popup and a native ad slot. Slider and knob moves
 * become local broadcasts that carry levels shifted by AppInstances.levelOffset. When a slider is
 * released, its positions are copied into currentValues and the label shows the matching preset
 * name. onResume picks the adapter from the IS10BANDS preference, and onStart restores the
 * view-all switch. A custom name stored by CustomNameListener is later combined with currentValues
 * in onActivityResult to append and save a new preset.
 */
package com.ralrito.template.ui.component.equalizer

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.admob.AdCache
import app.ads.admob.AdCallback
import app.ads.admob.SaveInterstitialListener
import app.ads.admob.RemoteFlags
import app.binding.EqualizerBinding
import app.binding.RecyclerLayoutBinding
import app.ui.listeners.ClickDispatcher
import app.rate.BindingFragment
import app.network.AppInstances
import app.network.sendLocalBroadcast
import util.DividerDecoration
import app.network.getDefaultPreferences
import app.network.putPreferenceValue
import app.prefs.Prefs
import com.facebook.shimmer.ShimmerFrameLayout
import com.sdsmdg.harjot.crollerTest.Croller
import com.tools.sound.booster.equalizer2.R
import model.EqualizerPreset
import model.EqualizerPresetItem
import listener.CrollerListener
import app.utils.AdViewUtils
import app.network.ConnectivityUtils
import listener.PresetClickListener
import adapter.Band10Adapter
import adapter.Band5Adapter
import adapter.PresetListAdapter10
import adapter.PresetListAdapter5
import adloader.AdLoader
import kotlinx.coroutines.launch
import java.util.ArrayList
import listener.PermissionCallback

/**
 * Implements AdCallback so AdCache can call back here; initViews registers this instance and
 * onDestroy unregisters it.
 */
class EqualizerFragment : BindingFragment<EqualizerBinding>(), AdCallback {
    private var adapter10Bands: Band10Adapter? = null
    private var adapter5Bands: Band5Adapter? = null
    /**
     * Mirrors the ENABLE_VIEW_ALL preference; when false, the knobs and both slider adapters are
     * disabled.
     */
    private var viewAllEnabled: Boolean = false
    /**
     * Read by the list's layout manager on every scroll check; a drag on a slider sets it false so
     * the finger moves the band and not the list.
     */
    private var scrollEnabled: Boolean = true
    /**
     * Raw slider positions, before levelOffset is subtracted, taken from a slider release or from
     * onResume; used for preset matching and as the levels of a saved preset.
     */
    private val currentValues = ArrayList<Int>()
    /**
     * Set by CustomNameListener and used by onActivityResult as the new preset's name; choosing a
     * preset or onStart clears it.
     */
    private var customName: String = ""
    /**
     * The mode shown right now; onResume compares it with the IS10BANDS preference to detect a
     * mode switch made elsewhere.
     */
    @JvmField var is10Bands: Boolean = false
    /**
     * Set true by any slider move and false by choosing a preset or by a mode switch; onStart
     * reads it.
     */
    @JvmField var valuesChanged: Boolean = false
    /**
     * Holds the most recently opened preset popup.
     */
    private var popupWindow: PopupWindow? = null
    override fun getLayoutId(): Int {
        return R.layout.equalizer_fragment
    }

    /**
     * Wires the knobs, both slider adapters and the ad slot; onResume needs both adapter fields
     * that it sets.
     */
    override fun initViews() {
        // Knob positions saved on touch release, defaulting to initialValue when none were stored.
        val pos3DSound: Int = Prefs.instance!!.getInt("POS_3DSOUND", initialValue)
        val posBassBoost: Int = Prefs.instance!!.getInt("POS_BASSBO0ST", initialValue)

        binding.virtualizerCroller.setProgress(pos3DSound)
        binding.bassCroller.setProgress(posBassBoost)

        // Broadcast after the knobs are restored, so listeners refresh from the stored state.
        val updateIntent = Intent("ACTION_UPDATE_VIR")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(updateIntent)

        // An anonymous subclass, so horizontal scrolling follows scrollEnabled at the moment of
        // each check.
        val customLayoutManager = object : LinearLayoutManager(
            context,
            HORIZONTAL,
            false
        ) {
            override fun canScrollHorizontally(): Boolean {
                return scrollEnabled
            }
        }

        // Below Pie the flag is forced to false, so the read below can only yield true on Pie or
        // newer.
        if (!AppInstances.isPieOrNewer) {
            AppInstances.appPreferences.putBoolean("IS10BANDS", false)
        }

        is10Bands = AppInstances.appPreferences.getBoolean("IS10BANDS", true)

        binding.tvEqualizer.text = getString(R.string.text_custom)
        // The first callback fires on each slider move, the second blocks scrolling while a slider
        // is held, and the third receives all slider positions on release.
        val adapter10 = Band10Adapter(
            { _, progress, _, position ->
                context?.let {
                    AppInstances.init(it)
                    valuesChanged = true
                    // Nothing is broadcast unless both conditions hold, even though valuesChanged
                    // is already set.
                    if (AppInstances.isTenBandEnabled && AppInstances.isPieOrNewer) {
                        val intent =
                            Intent("ACTION_CHANGE_INDEX_EQUALIZER_10BAND").apply {
                                putExtra(
                                    "values_10bands",
                                    position
                                )
                                // Sends the band level and not the slider position; for example,
                                // with an offset of 1500, a progress of 1800 sends 300.
                                putExtra(
                                    "values_10level",
                                    progress - AppInstances.levelOffset
                                )
                            }
                        it.run {
                            this.sendLocalBroadcast(intent)
                        }
                    }
                }
            },
            {
                scrollEnabled = false
                binding.scrollView.setScrollingEnabled(false)
            },
            {
                scrollEnabled = true
                currentValues.run {
                    clear()
                    addAll(it)
                }
                binding.tvEqualizer.text = findPresetName(it)
                binding.scrollView.setScrollingEnabled(true)
            })
        adapter10Bands = adapter10
        // The sliders start from the levels of the first 10-band preset.
        adapter10.setItems(AppInstances.appPreferences.presets10[0].levels.toList())

        val adapter5 = Band5Adapter(
            { _, progress, _, position ->
                context?.let {
                    AppInstances.init(it)
                    valuesChanged = true

                    val intent = Intent("ACTION_CHANGE_VALUES_EQUALIZER").apply {
                        putExtra(
                            "values_5levels",
                            (progress - AppInstances.levelOffset) / 10 * 10
                        )
                        putExtra("values_5band", position)
                    }
                    it.sendLocalBroadcast(intent)
                }
            },
            {
                scrollEnabled = false
            },
            {
                scrollEnabled = true
                currentValues.run {
                    clear()
                    addAll(it)
                }
                binding.tvEqualizer.text = findPresetName(it)
            }
        )
        adapter5Bands = adapter5
        adapter5.setItems(AppInstances.appPreferences.presets5[0].levels.toList())

        binding.recyclerViewEqualizer.apply {
            layoutManager = customLayoutManager
        }
        context?.let {
            // Stays false when remote config is off or reading the flag throws, so no interstitial
            // is preloaded.
            var showSaveInterstitial = false
            try {
                if (RemoteFlags.remoteConfigEnabled) {
                    showSaveInterstitial = RemoteFlags.remoteConfig.getBoolean("inter_save")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Preloading happens only when online.
            if (showSaveInterstitial && ConnectivityUtils.isConnected(it)) {
                // The preloaded interstitial is kept in AdCache.interSave so CustomNameListener can
                // show it when a name is saved.
                AdCache.interSave = AdLoader.getInstance().loadInterstitial(
                    it,
                    "ca-app-pub-0000000000000000/0000000000",
                    SaveInterstitialListener()
                )
            }
        }
        // Registered before loadAds so that an ad finishing later reaches onAdReady on this
        // fragment.
        AdCache.adCallback = this
        loadAds()
    }

    override fun onClickViews() {
        binding.lnEqualizer.setOnClickListener { view ->
            lifecycleScope.launch {
                showPresetMenu(view)
            }
        }
        binding.lnSaver.setOnClickListener(ClickDispatcher(this, 1))
        binding.imgPermission.setOnClickListener {
            // Flips the switch, swaps its image, then persists and applies the new state.
            viewAllEnabled = !viewAllEnabled
            binding.imgPermission.setImageResource(if (viewAllEnabled) R.drawable.img_switch_on else R.drawable.img_switch_off)
            setViewAllEnabled(viewAllEnabled)
        }
        binding.bassCroller.setOnCrollerChangeListener(object :
            CrollerListener {
            override fun onStartTrackingTouch() {}

            override fun onProgressChanged(progress: Int) {
                // Each change re-inits AppInstances before broadcasting.
                val context = requireContext()
                AppInstances.init(context)
                val intent = Intent("ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS")
                    .apply {
                        putExtra(
                            "INTENT_CHANGE_VALUES_VIEW_ITEMS_BASS",
                            (progress * 33).toShort()
                        )
                    }
                context.sendLocalBroadcast(intent)
            }

            override fun onStopTrackingTouch(croller: Croller?) {
                // The position is saved only on release, and initViews restores it from here.
                Prefs.instance!!.putInt("POS_BASSBO0ST", binding.bassCroller.progress)
            }
        })

        binding.virtualizerCroller.setOnCrollerChangeListener(object :
            CrollerListener {
            override fun onStartTrackingTouch() {}

            override fun onProgressChanged(progress: Int) {
                val context = requireContext()
                AppInstances.init(context)

                val intent = Intent("ACTION_CHANGE_VALUE_3D_BASS")
                    .apply {
                        putExtra(
                            "INTENT_CHANGE_VALUES_3D_SOUND",
                            (progress * 33).toShort()
                        )
                    }
                context.sendLocalBroadcast(intent)

            }

            override fun onStopTrackingTouch(croller: Croller?) {
                // Same as the bass knob: saved on release and restored by initViews.
                Prefs.instance!!.putInt("POS_3DSOUND", binding.virtualizerCroller.progress)
            }
        })
    }

    /**
     * Turns raw slider positions into band levels by subtracting levelOffset from the first bands
     * entries; levels must hold at least bands items, or indexing throws.
     */
    private fun toBandLevels(bands: Int, levels: List<Int>): IntArray {
        return IntArray(bands) { i -> levels[i] - AppInstances.levelOffset }
    }

    private fun toRawLevels(bands: Int, levels: List<Int>): IntArray {
        return IntArray(bands) { i -> levels[i] }
    }

    /**
     * Uses the same condition as the 10-band broadcast, not is10Bands, to pick a preset list.
     * Matching is exact element-wise equality via contentEquals, and the first equal preset wins
     * when two share levels.
     */
    private fun findPresetName(values: List<Int>): String {
        if (AppInstances.isTenBandEnabled && AppInstances.isPieOrNewer) {
            val levels = toBandLevels(10, values)
            AppInstances.appPreferences.presets10
                .find { it.levels.contentEquals(levels) }
                ?.let { return it.name }
        } else {
            val levels = toBandLevels(5, values)
            AppInstances.appPreferences.presets5
                .find { it.levels.contentEquals(levels) }
                ?.let { return it.name }
        }
        // If nothing matches, the custom label is returned, or an empty string when the fragment
        // is detached.
        return context?.getString(R.string.text_custom).orEmpty()
    }

    /**
     * Persists the switch, enables or disables the knobs and every slider, then stores
     * ONOFF_BASSBOOST and broadcasts ACTION_UPDATE_VIR; both the toggle and onStart call it.
     */
    private fun setViewAllEnabled(enabled: Boolean) {
        val context = requireContext()
        putPreferenceValue(getDefaultPreferences(context), "ENABLE_VIEW_ALL", enabled)
        Log.d("SamRo", "resetViewEqualizer : $enabled")
        binding.bassCroller.isEnabled = enabled
        binding.virtualizerCroller.isEnabled = enabled
        adapter10Bands?.let {
            it.enabled = enabled
            // Rebinds every row so each slider picks up the new enabled flag.
            it.notifyDataSetChanged()
        }
        adapter5Bands?.let {
            it.enabled = enabled
            it.notifyDataSetChanged()
        }

        Prefs.instance!!.putBoolean("ONOFF_BASSBOOST", enabled)
        val updateIntent = Intent("ACTION_UPDATE_VIR")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(updateIntent)
    }

    /**
     * Re-renders the slot from AdCache once an ad is ready.
     */
    override fun onAdReady() {
        loadAds()
    }

    override fun onAdFailed() {
        // A failure keeps the slot visible if an earlier native ad is still cached.
        if (AdCache.nativeExtraBoost != null) {
            AdViewUtils.show(binding.frAds)
        } else
            AdViewUtils.hide(binding.frAds)
    }

    /**
     * Offline hides the slot. Online, it shows the cached native ad over a shimmer placeholder, or
     * hides the slot when nothing is cached.
     */
    private fun loadAds() {
        activity?.let {
            if (!ConnectivityUtils.isConnected(it)) {
                AdViewUtils.hide(binding.frAds)
                return
            }

            AdViewUtils.show(binding.frAds)
            AdCache.nativeExtraBoost?.let { ad ->
                showSmallShimmerAd()
                // The shimmer is found in the fragment's view after showSmallShimmerAd has
                // inflated it into frAds.
                val shimmer = view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_small)
                AdLoader.getInstance().showNativeAd(it, ad, binding.frAds, shimmer)
            } ?: run {
                AdViewUtils.hide(binding.frAds)
            }
        }
    }

    private fun showSmallShimmerAd() {
        // Clears the slot first, so repeated calls never stack placeholders.
        binding.frAds.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val adView = inflater.inflate(R.layout.shimmer_ads_small, null, false)
        binding.frAds.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only while it still points here, so a newer registered instance is not unhooked.
        if (AdCache.adCallback === this) AdCache.adCallback = null
    }

    private fun showPresetMenu(anchor: View) {
        val activity = requireActivity()
        // Picks which list the popup shows when it opens; the selection lambda reads the field
        // again at click time.
        val is10Bands = this.is10Bands
        val presets10 = AppInstances.appPreferences.presets10
        val presets5 = AppInstances.appPreferences.presets5
        // Resets valuesChanged and customName, shows the chosen preset on the label and sliders,
        // stores its index, and broadcasts its full level array.
        val onPresetSelected = { position: Int ->
            valuesChanged = false
            customName = ""
            if (this.is10Bands) {
                val preset = AppInstances.appPreferences.presets10[position]
                binding.tvEqualizer.text = preset.name
                adapter10Bands?.setItems(preset.levels.toList())
                AppInstances.appPreferences.putInt("POSITION_5_BAND", position)
                context?.let {
                    Intent("ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL").apply {
                        putExtra(
                            "INTENT_DATA_VALUE_EQUALIZER_10_BAND",
                            AppInstances.appPreferences.presets10[position].levels
                        )
                    }.run {
                        it.sendLocalBroadcast(this)
                    }
                }
            } else {
                val preset = AppInstances.appPreferences.presets5[position]
                binding.tvEqualizer.text = preset.name
                adapter5Bands?.setItems(preset.levels.toList())
                AppInstances.appPreferences.putInt("POSITION5BAND", position)
                context?.let {
                    Intent("ACTION_UPDATE_EQUALIZER_5_BAND_FOR_ALL").apply {
                        putExtra(
                            "INTENT_DATA_VALUE_EQUALIZER_5_BAND",
                            AppInstances.appPreferences.presets5[position].levels
                        )
                    }.run {
                        it.sendLocalBroadcast(this)
                    }
                }
            }
        }

        val popupWindow = PopupWindow(activity)
        val inflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<RecyclerLayoutBinding>(
            inflater,
            R.layout.popup_menu_equalizer, null, false
        )
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.divider
                )
            )
        )
        // Both adapters are built with the same click listener, but only the one for the current
        // mode is attached.
        val adapter10 = PresetListAdapter10(PresetClickListener(onPresetSelected, popupWindow)).apply {
            items.clear()
            items.addAll(presets10)
            notifyDataSetChanged()
        }
        val adapter5 = PresetListAdapter5(PresetClickListener(onPresetSelected, popupWindow)).apply {
            items.clear()
            items.addAll(presets5)
            notifyDataSetChanged()
        }
        if (is10Bands) {
            binding.recyclerView.adapter = adapter10
        } else {
            binding.recyclerView.adapter = adapter5
        }
        // A transparent background lets the inflated layout's own look show through.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The popup is focusable, so it takes input focus while it is open.
        popupWindow.isFocusable = true
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = binding.root
        this.popupWindow = popupWindow
        // Shown 20 px left of and 15 px below the anchor's bottom-left corner.
        this.popupWindow?.showAsDropDown(anchor, -20, 15)
    }

    /**
     * Acts only on request code 2812 with a true INTENT_RESULT_KEY extra; it then appends a preset
     * named customName with the levels of currentValues.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2812 && data != null && data.hasExtra("INTENT_RESULT_KEY")
            && data.getBooleanExtra("INTENT_RESULT_KEY", false)
        ) {
            // The mode is chosen by the same condition as the broadcasts; in the 10-band path
            // currentValues must hold at least 10 positions.
            if (AppInstances.isTenBandEnabled && AppInstances.isPieOrNewer) {
                val customIndex =
                    AppInstances.appPreferences.getInt("INDEX_CUSTOM", 0) + 1
                AppInstances.appPreferences.putInt("INDEX_CUSTOM", customIndex)
                val presets10 = Prefs.instance!!.presets10
                presets10.add(
                    EqualizerPreset(
                        customName,
                        toBandLevels(10, currentValues.toList()),
                    )
                )
                AppInstances.appPreferences.savePresets10(presets10)
                // Stores the index of the new preset, which is the last entry after the append.
                AppInstances.appPreferences.putInt("POSITION_5_BAND", presets10.size - 1)
                binding.tvEqualizer.text = customName
                // The sliders are reloaded from the saved list's last entry.
                adapter10Bands?.setItems(AppInstances.appPreferences.presets10[AppInstances.appPreferences.presets10.size - 1].levels.toList())
            } else {
                val customIndex =
                    AppInstances.appPreferences.getInt("INDEX_CUSTOM", 0) + 1
                AppInstances.appPreferences.putInt("INDEX_CUSTOM", customIndex)
                val presets5 = AppInstances.appPreferences.presets5
                presets5.add(
                    EqualizerPresetItem(
                        customName,
                        toBandLevels(5, currentValues.toList()),
                    )
                )
                AppInstances.appPreferences.savePresets5(presets5)
                AppInstances.appPreferences.putInt("POSITION5BAND", presets5.size - 1)
                binding.tvEqualizer.text = customName
                adapter5Bands?.setItems(AppInstances.appPreferences.presets5[AppInstances.appPreferences.presets5.size - 1].levels.toList())
            }
            Toast.makeText(context, requireContext().getString(R.string.saved), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // IS10BANDS may have changed while the fragment was away; the new value is compared with
        // the mode last shown.
        if (is10Bands != AppInstances.appPreferences.preferences!!.getBoolean("IS10BANDS", true)) {
            valuesChanged = false
            // Both adapters go on the new mode's scale, from its first preset.
            adapter10Bands?.setItems(AppInstances.appPreferences.presets10[0].levels.toList())
            adapter5Bands?.setItems(AppInstances.appPreferences.presets5[0].levels.toList())
        }
        val is10Bands = AppInstances.appPreferences.preferences!!.getBoolean("IS10BANDS", true)
        // Takes the working values from the sliders and attaches the adapter for the
        // current mode.
        if (is10Bands) {
            currentValues.clear()
            // The adapters are dereferenced with !!, so initViews must have run before onResume.
            currentValues.addAll(adapter10Bands!!.positions)
            this.is10Bands = true
            binding.recyclerViewEqualizer.adapter = adapter10Bands
        } else {
            currentValues.clear()
            currentValues.addAll(adapter5Bands!!.positions)
            this.is10Bands = false
            binding.recyclerViewEqualizer.adapter = adapter5Bands
        }
    }

    override fun onStart() {
        super.onStart()
        // A kept custom name with no slider change is only cleared; otherwise the label is reset
        // to the first preset of the current mode.
        if (!valuesChanged && customName.isNotEmpty()) {
            customName = ""
            valuesChanged = false
        } else {
            if (AppInstances.appPreferences.getBoolean("IS10BANDS", true)) {
                binding.tvEqualizer.text = AppInstances.appPreferences.presets10[0].name
            } else {
                binding.tvEqualizer.text = AppInstances.appPreferences.presets5[0].name
            }
        }

        val context = requireContext()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The switch image and the enabled state are re-applied from the stored preference on
        // every start.
        viewAllEnabled = sharedPreferences.getBoolean("ENABLE_VIEW_ALL", false)
        if (viewAllEnabled) {
            binding.imgPermission.setImageResource(R.drawable.img_switch_on)
        }else{
            binding.imgPermission.setImageResource(R.drawable.img_switch_off)
        }
        // This also rewrites the preferences and re-broadcasts ACTION_UPDATE_VIR on every start.
        setViewAllEnabled(viewAllEnabled)
    }

    /**
     * A function object that receives the name for a new preset.
     */
    class CustomNameListener(
        private val equalizerFragment: EqualizerFragment,
    ) : (String) -> Unit {
        override fun invoke(name: String) {
            // The name is stored on the fragment before the interstitial, because onActivityResult
            // reads it from there.
            equalizerFragment.customName = name
            // Shows the interstitial preloaded in AdCache.interSave by initViews.
            AdLoader.getInstance().showInterstitial(
                equalizerFragment.requireContext(),
                AdCache.interSave,
                SaveScreenAdCallback(equalizerFragment)
            )
        }
    }

    /** Set by MainActivity: asks for the permissions that the effects need. */
    var permissionCallback: PermissionCallback? = null

    /** The tab is shown: the missing permissions are asked for. */
    fun onSelected() {
        permissionCallback?.onPermissionRequired()
    }

    companion object {

        /**
         * Default knob position used when no position has been saved.
         */
        const val initialValue = 0
    }
}
