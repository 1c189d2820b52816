/*
 * Exit-confirmation dialog that may show a native ad while the user decides. initViews registers
 * the dialog as AdCache's ad callback. If the remote flag allows and the device is online, it then
 * asks AdLoader to load the exit native ad. onAdReady and onAdFailed use connectivity and
 * AdCache.exitNative to decide whether frAds is shown. Detaching from the window drops the
 * registration.
 */
package app.dialog

import android.app.Activity
import app.ads.admob.AdCache
import app.ads.admob.AdCallback
import app.ads.admob.RemoteFlags
import app.ads.admob.NativeExitListener
import adloader.AdLoader
import app.binding.ExitDialogBinding
import app.network.ConnectivityUtils
import app.rate.BindingDialog
import app.utils.AdViewUtils
import com.tools.sound.booster.equalizer2.R

class ExitDialog(val activity: Activity, private val onExit: () -> Unit) :
    BindingDialog<ExitDialogBinding>(activity, R.style.ThemeDialog), AdCallback {

    override fun getLayoutId(): Int {
        return R.layout.dialog_exit
    }

    override fun initViews() {
        // Set before loadNativeAds, so the callback is in place by the time any load starts.
        AdCache.adCallback = this
        loadNativeAds()
    }

    override fun bindListeners() {
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        // Allow only calls onExit and leaves closing to the caller. Cancel only dismisses.
        binding.allowText.setOnClickListener {
            onExit()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A closed dialog, or one whose activity is gone, takes no more ad callbacks.
        if (AdCache.adCallback === this) AdCache.adCallback = null
    }

    private fun loadNativeAds() {
        // Ads load only when remote config is enabled and its native_exit key is true. Any
        // exception while reading the flag counts as disabled.
        val adsEnabled = try {
            if (RemoteFlags.remoteConfigEnabled) RemoteFlags.remoteConfig
                .getBoolean("native_exit") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (adsEnabled && ConnectivityUtils.isConnected(activity)) {
            AdLoader.getInstance().loadNative(
                activity, "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_exit,
                NativeExitListener()
            )
        }
    }

    override fun onAdReady() {
        // When offline, the area is hidden even if an ad is cached. When online, the cached
        // exitNative is shown, or the area is hidden if none is cached.
        when {
            !ConnectivityUtils.isConnected(activity) -> {
                AdViewUtils.hide(binding.frAds)
            }

            else -> {
                AdViewUtils.show(binding.frAds)
                when {
                    AdCache.exitNative != null -> {
                        AdLoader.getInstance()
                            .showNativeAd(activity, AdCache.exitNative, binding.frAds, binding.shimmerInclude.shimmerViewContainer)
                    }

                    else -> {
                        AdViewUtils.hide(binding.frAds)
                    }
                }

            }
        }
    }

    override fun onAdFailed() {
        // After a failure, the area stays visible if an earlier exitNative is still cached.
        when {
            AdCache.exitNative == null -> {
                AdViewUtils.hide(binding.frAds)
            }

            else -> AdViewUtils.show(binding.frAds)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }


}
