package app.dialog

import android.content.Context
import app.binding.ControlPanelBinding
import app.network.AppInstances
import app.rate.BindingDialog
import com.tools.sound.booster.equalizer2.R

/**
 * Panel clicks only forward to their callbacks. Grant state is re-read only when refreshSwitches
 * runs.
 */
class PermissionDialog(
    context: Context, private val onFirstGranted: () -> Unit, private val onSecondGranted: () -> Unit,
    private val onThirdGranted: () -> Unit, private val onCancel: () -> Unit
) : BindingDialog<ControlPanelBinding>(context, R.style.ThemeDialog) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_check_permission
    }

    /**
     * onCancel fires on every cancel, including back press and the self-close in refreshSwitches.
     * The button's dismiss() does not call it.
     */
    override fun cancel() {
        super.cancel()
        onCancel()
    }

    override fun initViews() {
        refreshSwitches()
    }

    override fun bindListeners() {
        binding.panelA.setOnClickListener {
            onFirstGranted()
        }
        binding.panelB.setOnClickListener {
            onSecondGranted()
        }
        binding.panelC.setOnClickListener {
            onThirdGranted()
        }
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * A granted panel is disabled so it can't be tapped again, and nothing here re-enables it.
     * Once all permissions are granted the dialog cancels itself, so onCancel also runs on
     * success.
     */
    fun refreshSwitches() {
        when {
            AppInstances.isNotificationListenerEnabled(context) -> {
                binding.iconA.setImageResource(R.drawable.img_switch_on)
                binding.panelA.isEnabled = false
            }

            else -> {
                binding.iconA.setImageResource(R.drawable.img_switch_off)
            }
        }
        when {
            AppInstances.hasStoragePermission(context) -> {
                binding.iconC.setImageResource(R.drawable.img_switch_on)
                binding.panelC.isEnabled = false
            }

            else -> {
                binding.iconC.setImageResource(R.drawable.img_switch_off)
            }
        }
        when {
            AppInstances.hasRecordAudioPermission(context) -> {
                binding.iconB.setImageResource(R.drawable.img_switch_on)
                binding.panelB.isEnabled = false
            }

            else -> {
                binding.iconB.setImageResource(R.drawable.img_switch_off)
            }
        }
        if (AppInstances.hasAllPermissions(context)) {
            cancel()
        }
    }

    companion object {
        const val ALLOC_PLACEHOLDER = 0
    }
}
