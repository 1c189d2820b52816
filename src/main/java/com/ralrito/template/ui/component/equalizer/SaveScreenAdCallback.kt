package com.ralrito.template.ui.component.equalizer

import android.content.Intent
import callbacks.BaseActionCallback
import com.ralrito.template.ui.component.saver_equalizer.SaveEqualizerActivity

/**
 * Launched through the fragment so that the result for the request code returns to the fragment's
 * onActivityResult.
 */
class SaveScreenAdCallback(val fragment: EqualizerFragment)
    : BaseActionCallback() {

    override fun onNextAction() {
        // 2812 is the request code the fragment uses for the save-equalizer result
        fragment.startActivityForResult(
            Intent(
                fragment.context,
                SaveEqualizerActivity::class.java
            ), 2812
        )
    }
}
