/*
 * Lets the user pick one of nine fixed languages while showing native ads around the choice.
 * setupContent builds the adapter, whose tap handler marks the chosen item, reveals the done
 * button and shows the language-selected ad once. It then registers this activity as AdCache's
 * callback and, unless opened with KEY_SETTING, shows the cached language ad and preloads
 * onboarding ads, each gated by a remote flag and connectivity. onAdReady and onAdFailed redraw
 * the ad container when the cached ad arrives or fails. onDestroy drops the registration only if
 * it still points here.
 */
package com.ralrito.template.ui.component.language

import app.ads.admob.AdCache
import app.ads.admob.AdCallback
import app.ads.admob.FullSizeNativeCallback
import app.ads.admob.OnboardingNativeCallback
import app.ads.admob.RemoteFlags
import android.view.View
import com.ads.mia.admob.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.LanguageBinding
import app.ui.listeners.ViewClickListener
import logging.Logger
import adloader.AdLoader
import base.BaseBindingActivity
import language.LanguageAdapter
import language.LanguageModel
import app.utils.AdViewUtils
import app.network.ConnectivityUtils
import com.tools.sound.booster.equalizer2.R

/**
 * Implements AdCallback so AdCache can notify it once a language ad finishes loading after the
 * screen is already showing.
 */
class LanguageActivity : BaseBindingActivity<LanguageBinding>(), AdCallback {
    private var languageAdapter: LanguageAdapter? = null
    var selectedLanguage: LanguageModel? = null
    /**
     * Set to true only after the selected-language ad is actually shown. If no ad was cached on a
     * tap, later taps check again.
     */
    private var adShown = false
    private var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Read once in setupContent and used only to choose which ad unit IDs the preloads request.
     */
    private var onboardingDone = false

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun setupContent() {
        onboardingDone = prefs().getBoolean("KEY_FIRST_ON_BOARDING", false)
        shimmerLayout = findViewById(R.id.shimmer_native_large)

        // The lambda receives the tapped LanguageModel as it.
        languageAdapter = LanguageAdapter(this) {
            if (!adShown) {
                val hasAd = AdCache.nativeLanguageSelectedAd != null

                val isSetting =
                    intent.getBooleanExtra("KEY_SETTING", false)

                if (hasAd && !isSetting) {
                    binding.frAds.visibility = View.VISIBLE
                    adShown = true

                    AdLoader.getInstance().showNativeAd(
                        this@LanguageActivity,
                        AdCache.nativeLanguageSelectedAd,
                        binding.frAds,
                        shimmerLayout
                    )
                } else {
                    binding.frAds.visibility = View.GONE
                }
            }
            binding.ivDone.visibility = View.VISIBLE

            // Mark only the tapped language as selected
            val adapter = languageAdapter
            if (adapter != null) {
                for (item in adapter.items) {
                    // Matches by languageName, so tapping Hindi sets only the Hindi entry and
                    // clears an earlier English selection.
                    item.isSelected = item.languageName == it.languageName
                }
                adapter.notifyDataSetChanged()
            }
            selectedLanguage = it
        }
        binding.recyclerView.adapter = languageAdapter

        // The saved language is read, but every item starts unselected
        prefs().getString("KEY_LANGUAGE", "en")

        // List order is display order, and no entry starts selected.
        val languages = mutableListOf(
            LanguageModel("English", "en", false, R.drawable.ic_english),
            LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi),
            LanguageModel("Spanish", "es", false, R.drawable.ic_spanish),
            LanguageModel("French", "fr", false, R.drawable.ic_france),
            LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal),
            LanguageModel("Korean", "ko", false, R.drawable.ic_korean),
            LanguageModel("Malay", "ms", false, R.drawable.ic_malay),
            LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese),
            LanguageModel("China", "zh", false, R.drawable.ic_china)
        )

        // Swaps items in place on the adapter already attached to the RecyclerView.
        languageAdapter?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(languages)
            adapter.notifyDataSetChanged()
        }

        // Registered before initAds, so an ad that loads later reaches onAdReady and re-runs
        // initAds.
        AdCache.adCallback = this

        if (!intent.getBooleanExtra("KEY_SETTING", false)) {
            initAds()
            // A disabled remote config or any exception while reading the flag counts as false, so
            // no onboarding ad is loaded.
            val onboardingNativeEnabled = try {
                if (RemoteFlags.remoteConfigEnabled) {
                    RemoteFlags.remoteConfig.getBoolean("native_onboarding")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (onboardingNativeEnabled && ConnectivityUtils.isConnected(this)) {
                val adLoader = AdLoader.getInstance()
                // The ad unit depends on whether the KEY_FIRST_ON_BOARDING preference was already
                // true.
                val adUnitId = if (onboardingDone) {
                    "ca-app-pub-0000000000000000/0000000001"
                } else {
                    "ca-app-pub-0000000000000000/0000000002"
                }
                try {
                    if (RemoteFlags.remoteConfigEnabled) {
                        RemoteFlags.remoteConfig.getBoolean("on_use_boarding_native_new")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                adLoader.loadNative(
                    this,
                    adUnitId,
                    R.layout.layout_native_onboarding_ver2,
                    OnboardingNativeCallback()
                )
            }
            // Same gating as the onboarding ad. When onboardingDone is true, both preloads request
            // the same ad unit ID.
            val fullSizeNativeEnabled = try {
                if (RemoteFlags.remoteConfigEnabled) {
                    RemoteFlags.remoteConfig.getBoolean("native_full_size")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (fullSizeNativeEnabled && ConnectivityUtils.isConnected(this)) {
                AdLoader.getInstance().loadNative(
                    this,
                    if (!onboardingDone) "ca-app-pub-0000000000000000/0000000003" else "ca-app-pub-0000000000000000/0000000001",
                    R.layout.layout_native_onboarding_full,
                    FullSizeNativeCallback()
                )
            }
        } else {
            // In settings mode, any ad views in the container are removed and no ads are loaded.
            binding.frAds.removeAllViews()
        }
    }

    override fun setupListeners() {
        binding.ivDone.setOnClickListener(ViewClickListener(this, 2))
    }

    /**
     * Also called from onAdReady, so it has to handle being run again after the screen is set up.
     */
    override fun initAds() {
        if (AdCache.nativeLanguageAd != null && !intent.getBooleanExtra("KEY_SETTING", false)) {
            AdViewUtils.show(binding.frAds)
            Logger.debug("initAdmob: ${AdCache.nativeLanguageAd}")
            AdLoader.getInstance().showNativeAd(
                this,
                AdCache.nativeLanguageAd,
                binding.frAds,
                shimmerLayout
            )
        } else {
            // Runs when no language ad is cached yet or the screen was opened from settings.
            AdViewUtils.hide(binding.frAds)
            Logger.info("LanguageActivity initAds nativeAdViewLanguage = ${AdCache.nativeLanguageAd} - nativeAdLanguage = ${AdCache.nativeLanguageAd}")
        }
    }

    override fun onAdReady() {
        initAds()
    }

    /**
     * On failure the container stays visible only if a language ad is already cached.
     */
    override fun onAdFailed() {
        if (AdCache.nativeLanguageAd != null) {
            AdViewUtils.show(binding.frAds)
        } else {
            AdViewUtils.hide(binding.frAds)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so that returning to this screen does not trigger an app-open ad.
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer LanguageActivity's registration if an older instance is
        // destroyed after it.
        if (AdCache.adCallback === this) AdCache.adCallback = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
