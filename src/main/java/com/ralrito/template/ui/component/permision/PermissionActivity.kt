/*
 * Shows a screen that asks for microphone access, plus notification access on Android 13 and
 * later, and reveals a finish button once the access is held. When the view is ready, the finish
 * button is hidden and a native ad is loaded into the banner area only if the device is online and
 * a remote-config flag allows it. Tapping the switch checks it when PermissionHelper reports the
 * permissions as held. Otherwise it shows a rationale dialog or the system prompt, then unchecks
 * itself. The system's answer returns through onRequestPermissionsResult to PermissionHelper, and
 * the finish button restarts into MainActivity on a fresh task.
 */
package com.ralrito.template.ui.component.permision

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import adloader.AdLoader
import app.ads.admob.BannerPermissionListener
import app.ads.admob.RemoteFlags
import androidx.core.app.ActivityCompat
import app.rate.BaseActivity
import app.binding.AudioRecordBindingBase
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.sound.booster.equalizer2.R
import app.utils.onClick
import app.network.ConnectivityUtils
import permission.PermissionRequest
import app.permission.dialog.AlertDialogClickListener
import permissionutil.PermissionHelper

class PermissionActivity : BaseActivity<AudioRecordBindingBase>() {

    override fun getLayoutId(): Int { return R.layout.activity_permission }

    override fun onViewReady() {
        // The finish button starts hidden and becomes visible only from the switch handler, once
        // the permissions are reported as held.
        binding.imvFinish.visibility = View.GONE

        val bannerContainer = binding.frBanner
        // Any exception while reading the flag falls back to false, so no ad is requested. A
        // disabled remote config also gives false without reading the key.
        val isBannerEnabled = try {
            if (RemoteFlags.remoteConfigEnabled) {
                RemoteFlags.remoteConfig.getBoolean("banner_permission")
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // When offline or when the flag is false, the banner container is emptied instead, so no
        // earlier view stays in it.
        if (ConnectivityUtils.isConnected(this) && isBannerEnabled) {
            val nativeAdID = "ca-app-pub-0000000000000000/0000000000"  //  AD ID
            AdLoader.getInstance().loadNative(this, nativeAdID, BannerPermissionListener())

        } else bannerContainer.removeAllViews()
    }

    override fun setupListeners() {
        binding.swAudioRecord.onClick {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices request RECORD_AUDIO alone.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
            } else arrayOf(Manifest.permission.RECORD_AUDIO)

            if (PermissionHelper.hasPermissions(this, *permissions)) {
                binding.imvFinish.visibility = View.VISIBLE
                binding.swAudioRecord.isChecked = true
            } else {
                val rationale = getString(R.string.txt_request_record_permission)
                // the title text is resolved but not passed to the request
                getString(R.string.rationale_ask)
                // Code 6868 is what onRequestPermissionsResult later receives and forwards. The OK
                // and Cancel labels are used by the rationale dialog.
                val request = PermissionRequest(
                    code = 6868,
                    perms = permissions,
                    rationale = rationale,
                    positiveButton = getString(android.R.string.ok),
                    negativeButton = getString(android.R.string.cancel)
                )

                if (!PermissionHelper.hasPermissions(this, *request.perms)) {
                    // explain first if any permission was denied before, otherwise ask directly
                    val showRationale = request.perms.any {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                    }
                    if (showRationale) {
                        AlertDialogClickListener(this, request).show()
                    } else {
                        ActivityCompat.requestPermissions(this, request.perms, request.code)
                    }
                } else {
                    // already granted: report every permission as granted
                    PermissionHelper.handlePermissionResult(
                        request.code, request.perms, IntArray(request.perms.size), this
                    )
                }

                // The switch is unchecked right after the request starts because the answer
                // arrives later. Only a further tap, once access is held, shows it checked and
                // reveals the finish button.
                binding.swAudioRecord.isChecked = false
            }
        }

        binding.imvFinish.onClick {
            startActivity(Intent(this, MainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK drops this activity and the rest of its task, so Back
                // from MainActivity does not return here. The extra names this screen as the
                // origin.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_tracking_screen_from", "PermissionActivity")
            })
        }
    }

    companion object {
        const val defaultCode = 0

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result is forwarded, whatever its request code, along with this activity.
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this)
    }
}
