/*
 * Shows a non-cancelable loading dialog whose progress bar fills on a 1.5-second timer, then calls
 * onFinished and dismisses itself. initViews starts the timer and paints the loading text with a
 * three-color gradient. It then shows the cached back native ad in frAds, or hides that area. The
 * timer is kept in a field so that onDetachedFromWindow can cancel it.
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

class AdLoadingDialog(private val activity: Activity, private val onFinished: () -> Unit) :
    BindingDialog<LoadingAdsBinding>(activity, R.style.ThemeDialog) {
    /**
     * Holds the timer only so that onDetachedFromWindow can cancel it; it stays null until
     * initViews runs.
     */
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading_slime
    }

    override fun initViews() {
        setCancelable(false)
        // Ticks every 100 ms for 1500 ms, which is roughly fifteen ticks. At 7 per tick, progress
        // reaches about 100, and ProgressBar clamps any value past its max.
        timer = object : CountDownTimer(1500, 100) {
            var progress = 0
            override fun onTick(millisUntilFinished: Long) {
                progress += 7
                binding.progressBar.progress = progress
                Log.d("LoadingTimer", "onTick: $progress  -- $millisUntilFinished")
            }

            override fun onFinish() {
                // onFinished runs before dismiss, so the caller acts while the dialog is still
                // showing.
                onFinished()
                dismiss()
            }
        }.start()


        val firstColor = ContextCompat.getColor(context, R.color.color_12C2E9)
        val middleColor = ContextCompat.getColor(context, R.color.color_C471ED)
        val lastColor = ContextCompat.getColor(context, R.color.color_F64F59)
        val colors = intArrayOf(firstColor, middleColor, lastColor)
        TextGradient.setGradient(binding.tvLoading, colors)

        // Uses AdCache.nativeBack, not nativeLoading. An ad is shown only if one is cached.
        // An exception while showing is swallowed and the area stays visible.
        when {
            AdCache.nativeBack != null -> {
                binding.frAds.visibility = View.VISIBLE
                try {
                    AdLoader.getInstance().showNativeAd(activity, AdCache.nativeBack, binding.frAds,
                        binding.shimmerInclude.shimmerViewContainer)
                } catch (_: Exception) {
                }
            }

            else -> {
                binding.frAds.visibility = View.GONE
            }
        }
    }

    // A dialog closed early, or whose activity is gone, stops its timer.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
