/*
 * Runs a settings screen that keeps two boolean preferences, vibration and the five-band
 * equalizer, in fields. It also shows the name of the current language and displays a cached
 * native ad. onViewReady reads the preferences into the fields and switch images, then registers
 * the activity as AdCache.adCallback before calling loadAds. Later ad callbacks call loadAds
 * again, and onDestroy clears the callback only if it still points here. Each toggle flips its
 * field, swaps its image and rewrites both preferences through savePrefsNow. The edge row and Back
 * both finish with RESULT_OK, and only the edge row adds the "edge" extra.
 */
package com.ralrito.template.ui.component.setting

import android.content.Intent
import android.preference.PreferenceManager
import adloader.AdLoader
import app.ads.admob.AdCache
import app.ads.admob.AdCallback
import app.rate.BaseActivity
import app.rate.DismissListener
import app.network.AppInstances
import app.network.getDefaultPreferences
import app.network.putPreferenceValue
import app.ui.listeners.ClickDispatcher
import app.binding.SettingsBindingBase
import com.ralrito.template.app.GlobalApp
import com.tools.sound.booster.equalizer2.R
import app.utils.hide
import app.utils.show
import language.LanguageModel

class SettingActivity : BaseActivity<SettingsBindingBase>(), AdCallback {

    /** TRẠNG THÁI LOCAL */
    var vibrateEnabled = false
    /**
     * Stored inverted: true here means the IS10BANDS preference is false.
     */
    var fiveBandEnabled = false
    /**
     * Set to true the first time the cached native ad is shown, and never reset for this instance.
     */
    var adShown = false
    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun onViewReady() {
        val appPrefs = AppInstances.appPreferences

        // Đọc prefs
        vibrateEnabled = appPrefs.getBoolean("IS_VIBRATE", true)
        // 5 band = !IS10BANDS
        fiveBandEnabled = !appPrefs.getBoolean("IS10BANDS", true)

        if (vibrateEnabled) {
            binding.swVibration.setImageResource(R.drawable.img_switch_on)
        } else {
            binding.swVibration.setImageResource(R.drawable.img_switch_off)
        }

        if (fiveBandEnabled) {
            binding.swEqualizer5.setImageResource(R.drawable.img_switch_on)
        } else {
            binding.swEqualizer5.setImageResource(R.drawable.img_switch_off)
        }


        //  Hiển thị ngôn ngữ đang dùng hiện tại
        val prefsLang = PreferenceManager.getDefaultSharedPreferences(this)
        // Read from the default SharedPreferences, a different store from
        // AppInstances.appPreferences, with "en" when unset.
        val iso = prefsLang.getString("KEY_LANGUAGE", "en")

        GlobalApp.applyLocale()

        // Only codes in this list can set the title. For example, a stored "in" shows
        // "Indonesian", while a code that is not listed leaves the title text unchanged.
        val languageList = arrayListOf<LanguageModel?>()
        languageList.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi))
        languageList.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish))
        languageList.add(LanguageModel("Croatian", "hr", false, R.drawable.ic_croatia))
        languageList.add(LanguageModel("Czech", "cs", false, R.drawable.ic_czech_republic))
        languageList.add(LanguageModel("Dutch", "nl", false, R.drawable.ic_dutch))
        languageList.add(LanguageModel("English", "en", false, R.drawable.ic_english))
        languageList.add(LanguageModel("Filipino", "fil", false, R.drawable.ic_filipino))
        languageList.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
        languageList.add(LanguageModel("German", "de", false, R.drawable.ic_german))
        languageList.add(LanguageModel("Indonesian", "in", false, R.drawable.ic_indonesian))
        languageList.add(LanguageModel("Italian", "it", false, R.drawable.ic_italian))
        languageList.add(LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese))
        languageList.add(LanguageModel("Korean", "ko", false, R.drawable.ic_korean))
        languageList.add(LanguageModel("Malay", "ms", false, R.drawable.ic_malay))
        languageList.add(LanguageModel("Polish", "pl", false, R.drawable.ic_polish))
        languageList.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))
        languageList.add(LanguageModel("Russian", "ru", false, R.drawable.ic_russian))
        languageList.add(LanguageModel("Serbian", "sr", false, R.drawable.ic_serbian))
        languageList.add(LanguageModel("Swedish", "sv", false, R.drawable.ic_swedish))
        languageList.add(LanguageModel("Turkish", "tr", false, R.drawable.ic_turkish))
        languageList.add(LanguageModel("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
        languageList.add(LanguageModel("China", "zh", false, R.drawable.ic_china))

        // The loop does not stop at a match. Each code appears once, so at most one name is set.
        for (i in 0 until languageList.size) {
            if (languageList[i]?.isoLanguage == iso) {
                binding.tvTitleLanguage.setText(languageList[i]?.languageName)
            }
        }

        // Below Pie the five-band row is hidden, and IS10BANDS is written as false directly to
        // preferences.
        if (AppInstances.isPieOrNewer){
            binding.lnEqualizer5Band.show()
        }else{
            binding.lnEqualizer5Band.hide()
            appPrefs.putBoolean("IS10BANDS", false)
        }


        // The callback is registered before loadAds, so onAdReady and onAdFailed reach this screen
        // if the cached ad arrives later.
        AdCache.adCallback = this
        loadAds()
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }


        //  Vibration toggle -> lưu realtime
        binding.swVibration.setOnClickListener {
            // Each tap saves at once. savePrefsNow writes both keys, not just the one that was
            // toggled.
            vibrateEnabled = !vibrateEnabled
            if (vibrateEnabled) {
                binding.swVibration.setImageResource(R.drawable.img_switch_on)
            } else {
                binding.swVibration.setImageResource(R.drawable.img_switch_off)
            }
            savePrefsNow()
        }

        //  Equalizer 5 band toggle -> lưu
        // Logic: BẬT 5 band => IS10BANDS = false
        //        TẮT 5 band => IS10BANDS = true
        binding.swEqualizer5.setOnClickListener {
            fiveBandEnabled = !fiveBandEnabled

            if (fiveBandEnabled) {
                binding.swEqualizer5.setImageResource(R.drawable.img_switch_on)
            } else {
                binding.swEqualizer5.setImageResource(R.drawable.img_switch_off)
            }
            savePrefsNow()
        }

        // When the rate dialog is dismissed, RateDismissListener records key_show_rate as true.
        binding.lnRate.setOnClickListener { showRateApp(AppInstances,this, Companion::class.java.name,RateDismissListener(
            this)) }

        binding.lnEdge.setOnClickListener {
            openEdgeLighting()
        }

        binding.lnLanguage.setOnClickListener(ClickDispatcher(this, 2))

    }

    /**
     * Both keys are written from the fields, so the stored values follow the switches. For
     * example, turning five-band on stores IS10BANDS = false.
     */
    private fun savePrefsNow() {
        val appPrefs = AppInstances.appPreferences
        appPrefs.putBoolean("IS_VIBRATE", vibrateEnabled)
        appPrefs.putBoolean("IS10BANDS", !fiveBandEnabled)
    }

    /** The edge row: back to Home with the extra that opens its edge tab. */
    private fun openEdgeLighting() {
        // The caller receives RESULT_OK together with edge = true, which is how it tells this path
        // apart from a plain Back.
        setResult(RESULT_OK, Intent().putExtra("edge", true))
        finish()
    }

    /**
     * Uses the application context of the given activity to write key_show_rate = true into the
     * default preferences.
     */
    class RateDismissListener(val activity: SettingActivity) : DismissListener {
        override fun onDismiss() {
            putPreferenceValue(getDefaultPreferences(activity.applicationContext), "key_show_rate", true)
        }
    }

    fun loadAds() {
        // adShown stops a second showNativeAd call when onAdReady fires after the banner is already
        // displayed.
        // It also keeps the displayed banner from being hidden when onAdReady fires again.
        if (AdCache.nativeSetting != null && !adShown){
            binding.frAds.show()
            adShown = true
            AdLoader.getInstance().showNativeAd(this, AdCache.nativeSetting, binding.frAds, binding.includedAdsBinding.shimmerContainerNative)
        }else if (!adShown){
            binding.frAds.hide()
        }
    }

    override fun onAdReady() {
        loadAds()
    }

    override fun onAdFailed() {
        // A failure hides the container only when no ad is cached, so an ad that is already
        // displayed stays.
        if (AdCache.nativeSetting == null) binding.frAds.hide()
    }

    override fun onBackPressed() {
        // RESULT_OK is set without the edge extra, unlike openEdgeLighting.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check leaves in place a callback that another screen registered after this
        // one.
        if (AdCache.adCallback === this) AdCache.adCallback = null
    }

    companion object {
        const val defaultCode = 0
    }
}
