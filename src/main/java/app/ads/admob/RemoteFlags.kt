/*
 * Keeps the shared Remote Config handle and a set of flag keys with default values. It also
 * exposes typed reads that fall back when config is off or a read throws. remoteConfig is
 * lateinit, so reading it before assignment throws inside these try blocks and returns the
 * fallback.
 */
package app.ads.admob

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteFlags {

    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Most entries are Boolean. time_show_inter is a Long (0L), so any consumer must read it as a
     * number.
     */
    val remoteFlags = hashMapOf<String, Any>(
        Pair("inter_splash_image", true),
        Pair("native_language", true),
        Pair("native_onboarding", true),
        Pair("banner_home", true),
        Pair("banner_permission", true),
        Pair("native_extra_boost", true),
        Pair("inter_extra_boost", true),
        Pair("inter_edge_lighting", true),
        Pair("inter_edge_Equalizer", true),
        Pair("native_setting", true),
        Pair("inter_save", true),
        Pair("inter_booster", true),
        Pair("time_show_inter", 0L),

        Pair("on_use_language_native_new", true),
        Pair("on_use_boarding_native_new", true),
        Pair("on_show_dialog_consent", true),
        Pair("on_native_onboarding_page", false),

        Pair("native_exit", false),
        Pair("on_native_loading", true),

        Pair("on_language_click", true),
        Pair("on_native_onboarding_page_4", true),
        Pair("on_native_back", true),
        Pair("native_full_size", true)
    )
    @JvmField
    var remoteConfigEnabled: Boolean = false


    fun shouldShowConsentDialog(): Boolean {
        try {
            // The fallbacks differ: with config off the result is true, but an exception yields
            // false.
            return if (remoteConfigEnabled) {
                remoteConfig.getBoolean("on_show_dialog_consent")
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    val isNativeLanguageNew: Boolean
        get() {
            return try {
                // This returns false both when config is off and when the read fails, so the older
                // language layout is the default.
                if (remoteConfigEnabled) {
                    remoteConfig.getBoolean("on_use_language_native_new")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    @JvmField
    var callback: FinishCallback? = null

    interface FinishCallback {
        fun onComplete()
    }
}
