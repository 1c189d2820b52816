package utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Vendor screens where the user lets an app start by itself, tried in this order, and the app's
 * own settings page as the fallback.
 */
object AutoStart {
    val AUTO_START_INTENTS: Array<Intent> = arrayOf(
        screen("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        screen("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
        screen("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        screen("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        screen("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        screen("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
        screen("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
        screen("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        screen("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"),
    )

    private fun screen(pkg: String, cls: String) = Intent().setComponent(ComponentName(pkg, cls))

    fun openSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
