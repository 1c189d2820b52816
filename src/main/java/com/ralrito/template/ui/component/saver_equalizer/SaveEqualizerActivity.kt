/*
 * Shows a save animation that loops forward and backward, and wires the text and the cancel icon
 * to click listeners that both receive the same Intent instance and this activity.
 */
package com.ralrito.template.ui.component.saver_equalizer

import android.content.Intent
import app.rate.BaseActivity
import app.binding.LottieCancelBinding
import com.airbnb.lottie.LottieDrawable
import com.tools.sound.booster.equalizer2.R
import saver.CancelClickListener
import saver.SaveTextClickListener

class SaveEqualizerActivity : BaseActivity<LottieCancelBinding>() {

    override fun onViewReady() {
        binding.lottieView.apply {
            setAnimation(R.raw.json_save)
            // INFINITE with REVERSE plays the animation forward, then backward, and keeps
            // repeating for as long as the view runs it.
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.REVERSE
            playAnimation()
        }
    }

    override fun setupListeners() {
        // One Intent object is shared by both listeners, so anything either listener puts into it
        // is seen by the other.
        val intent = Intent()
        binding.text.setOnClickListener(SaveTextClickListener(intent,this))
        binding.cancelIcon.setOnClickListener(CancelClickListener(intent,this))
    }

    override fun getLayoutId(): Int {return R.layout.activity_equalizer_saver}

    companion object {
        const val defaultCode = 0
    }
}
