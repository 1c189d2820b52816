/*
 * Simple warning dialog whose OK text dismisses it. initData sets the window width to the pixel
 * size of dimen_320 with wrap-content height, as SaveDialog does.
 */
package app.dialog

import android.content.Context
import android.view.WindowManager
import app.binding.WarningDialogBindingBase
import app.rate.BindingDialog
import com.tools.sound.booster.equalizer2.R

class WarningDialog(context: Context) : BindingDialog<WarningDialogBindingBase>(context, R.style.ThemeDialog) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_warning
    }

    override fun bindListeners() {
        binding.tvOk.setOnClickListener { dismiss() }
    }

    override fun initData() {
        // The array has one entry, so the loop yields dimen_320 truncated to whole pixels.
        val arrWidth = intArrayOf(R.dimen.dimen_320)
        var width = 0

        for (value in arrWidth) {
            width += context.resources.getDimension(value).toInt()
        }
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
