/*
 * Dialog asking the user to enable the notification listener, with a switch image that shows
 * whether it is on. Tapping the layout calls onAccept. refreshSwitch runs at start and can also be
 * called from outside; it closes the dialog through cancel once access is granted.
 */
package app.dialog

import android.content.Context
import app.binding.NotificationPermissionBinding
import app.network.AppInstances
import app.rate.BindingDialog
import com.tools.sound.booster.equalizer2.R

class NotificationPermissionDialog(
    context: Context, private val onAccept: () -> Unit,
    private val onCancel: () -> Unit
) : BindingDialog<NotificationPermissionBinding>(context, R.style.ThemeDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_check_permission_notifi
    }

    /**
     * Every cancel also calls onCancel, including a back press and the cancel in refreshSwitch.
     */
    override fun cancel() {
        super.cancel()
        onCancel()
    }

    override fun initViews() {
        refreshSwitch()
    }

    override fun bindListeners() {
        binding.notificationLayout.setOnClickListener {
            onAccept()
        }

    }

    fun refreshSwitch() {
        when {
            AppInstances.isNotificationListenerEnabled(context) -> {
                binding.imageSwitch.setImageResource(R.drawable.img_switch_on)
                // Once access is granted, the layout stops taking taps, and nothing here
                // re-enables it.
                binding.notificationLayout.isEnabled = false
            }

            else -> {
                binding.imageSwitch.setImageResource(R.drawable.img_switch_off)
            }
        }
        if (AppInstances.isNotificationListenerEnabled(context)) {
            cancel()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
