/*
 * Dialog listing three permissions (notification listener, record audio and storage), each with a
 * panel and an on/off switch image. Each panel click runs its callback and, when the context is
 * MainActivity, starts the matching request. updatePermissionState paints the switches and
 * disables panels that are already granted. Once all permissions are held, it cancels the dialog,
 * which fires onCancel.
 */
package app.dialog

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import app.binding.DialogCheckPermissionBindingBase
import app.network.AppInstances
import com.ralrito.template.ui.component.main.MainActivity
import app.rate.BindingDialog
import com.tools.sound.booster.equalizer2.R

/**
 * Panel clicks forward to their callbacks and open their request. Grant state is re-read only when
 * updatePermissionState runs.
 */
class PermissionDialog(
    context: Context, private val onNotificationClick: () -> Unit, private val onRecordAudioClick: () -> Unit,
    private val onStorageClick: () -> Unit, private val onCancel: () -> Unit
) : BindingDialog<DialogCheckPermissionBindingBase>(context, R.style.ThemeDialog) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_check_permission
    }

    /**
     * onCancel fires on every cancel, including back press and the self-close in updatePermissionState.
     * The button's dismiss() does not call it.
     */
    override fun cancel() {
        super.cancel()
        onCancel()
    }

    /** Home asks for each permission; its launcher and onRequestPermissionsResult refresh this. */
    private val host = context as? MainActivity

    override fun initViews() {
        updatePermissionState()
    }

    override fun bindListeners() {
        binding.panelA.setOnClickListener {
            onNotificationClick()
            // With a context that is not a MainActivity, host is null, so each click only runs its
            // callback.
            host?.let { AppInstances.openNotificationSettings(it, it.permissionLauncher) }
        }
        binding.panelB.setOnClickListener {
            onRecordAudioClick()
            // Distinct request codes, 111 here and 222 for storage, let onRequestPermissionsResult
            // tell the two answers apart.
            host?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.RECORD_AUDIO), 111) }
        }
        binding.panelC.setOnClickListener {
            onStorageClick()
            // API 33 and up asks for READ_MEDIA_AUDIO; older releases ask for
            // WRITE_EXTERNAL_STORAGE.
            val storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
            else Manifest.permission.WRITE_EXTERNAL_STORAGE
            host?.let { ActivityCompat.requestPermissions(it, arrayOf(storage), 222) }
        }
        binding.button.setOnClickListener { dismiss() }
    }

    fun updatePermissionState() {
        // Each granted permission turns its switch on and disables its panel. Otherwise the blocks
        // only set the image, so a panel disabled earlier stays disabled.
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
        // This also runs from initViews, so a user who already holds every permission sees the
        // dialog cancel during setup.
        if (AppInstances.hasAllPermissions(context)) {
            cancel()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
