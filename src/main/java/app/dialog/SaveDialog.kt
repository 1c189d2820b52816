/*
 * Dialog for naming an equalizer preset before saving. A text watcher keeps isValid and the field
 * error in step with the typed name. OK passes the name to onSave only when it is valid and,
 * outside the ten-band case, not already used by a stored preset or folder. initData sets the
 * window to a fixed width.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import app.binding.SaveDialogBindingBase
import app.network.AppInstances
import model.EqualizerPreset
import model.EqualizerPresetItem
import app.rate.BindingDialog
import app.utils.AdViewUtils
import com.tools.sound.booster.equalizer2.R

class SaveDialog(context: Context, private val is10Bands: Boolean, private val onSave: (String) -> Unit) :
    BindingDialog<SaveDialogBindingBase>(context, R.style.ThemeDialog) {

    /**
     * Starts true and is changed only by the text watcher, so OK acts on the initial text until
     * the user edits it.
     */
    private var isValid = true
    /**
     * Read once at construction, so names saved while the dialog is open are not seen.
     */
    private val presets: ArrayList<EqualizerPreset> = AppInstances.appPreferences.presets10
    private val folders: ArrayList<EqualizerPresetItem> = AppInstances.appPreferences.presets5

    override fun bindListeners() {
        binding.btnCancel.setOnClickListener { dismiss() }

        binding.btnOk.setOnClickListener {
            // An invalid name makes OK do nothing, and the error already set by the watcher stays
            // on screen.
            if (!isValid) {
                return@setOnClickListener
            }

            val name: String = binding.edtNameFile.text.toString()

            // With ten bands the name goes straight to onSave with no duplicate check. Otherwise
            // a case-insensitive match ("Rock" vs "rock") against any preset or folder blocks
            // saving. This handler never dismisses.
            when {
                is10Bands -> onSave(name)

                presets.any { it.name.equals(name, true) } -> {
                    binding.tilName.error = context.getString(R.string.preset_exists)
                    AdViewUtils.hide(binding.viewError)
                }

                folders.any { it.name.equals(name, true) } -> {
                    binding.tilName.error = context.getString(R.string.preset_exists)
                    AdViewUtils.hide(binding.viewError)
                }

                else -> onSave(name)
            }
        }
    }

    override fun initData() {
        // Sums the listed dimensions in pixels, truncating each. With one entry, the width is just
        // dimen_320, and the height wraps its content.
        val arrWidth = intArrayOf(R.dimen.dimen_320)
        var width = 0

        for (value in arrWidth) {
            width += context.resources.getDimension(value).toInt()
        }
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_save
    }

    override fun initViews() {
        binding.edtNameFile.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val name: String = binding.edtNameFile.text.toString()
                // An empty name is rejected, and so is one longer than 100 characters, so 100
                // passes and 101 fails. A name of only spaces counts as non-empty.
                if (name.isEmpty()) {
                    isValid = false
                    binding.tilName.error = context.getString(R.string.validate_blank)
                    AdViewUtils.hide(binding.viewError)
                } else if (name.length > 100) {
                    isValid = false
                    binding.tilName.error = context.getString(R.string.validate_longer)
                    AdViewUtils.hide(binding.viewError)
                } else {
                    // Clearing the error does not show viewError again; the hide calls above are
                    // the only changes to it here.
                    binding.tilName.error = null
                    isValid = true
                }
            }
        })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
