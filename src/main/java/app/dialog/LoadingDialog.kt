/*
 * Same non-cancelable loading layout as AdLoadingDialog, but it runs over 2 seconds and uses the
 * loading native ad. The progress bar fills on a timer, then onFinished runs and the dialog
 * dismisses itself. The timer object is started inline and is not stored in a field.
 */
package app.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.admob.AdCache
import adloader.AdLoader
import app.binding.LoadingAdsBinding
import app.rate.BindingDialog
import app.utils.TextGradient
import com.tools.sound.booster.equalizer2.R

class LoadingDialog(private val activity: Activity, private val onFinished: () -> Unit) :
    BindingDialog<LoadingAdsBinding>(activity, R.style.ThemeDialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_loading_slime
    }

    override fun initViews() {
        setCancelable(false)
        // About twenty 100 ms ticks over 2000 ms add 7 each, so progress would reach about 140.
        // ProgressBar clamps any value past its max.
        object : CountDownTimer(2000, 100) {
            var progress = 0
            override fun onTick(millisUntilFinished: Long) {
                progress += 7
                binding.progressBar.progress = progress
                Log.d("LoadingTimer", "onTick: $progress  -- $millisUntilFinished")
            }

            override fun onFinish() {
                onFinished()
                dismiss()
            }
        }.start()


        val firstColor = ContextCompat.getColor(context, R.color.color_12C2E9)
        val middleColor = ContextCompat.getColor(context, R.color.color_C471ED)
        val lastColor = ContextCompat.getColor(context, R.color.color_F64F59)
        val colors = intArrayOf(firstColor, middleColor, lastColor)
        TextGradient.setGradient(binding.tvLoading, colors)

        // Only a cached nativeLoading ad is shown. Exceptions while showing it are swallowed and
        // frAds stays visible; with no cached ad, frAds is hidden.
        when {
            AdCache.nativeLoading != null -> {
                binding.frAds.visibility = View.VISIBLE
                try {
                    AdLoader.getInstance().showNativeAd(activity, AdCache.nativeLoading, binding.frAds,
                        binding.shimmerInclude.shimmerViewContainer)
                } catch (_: Exception) {
                }
            }

            else -> {
                binding.frAds.visibility = View.GONE
            }
        }
    }

}
