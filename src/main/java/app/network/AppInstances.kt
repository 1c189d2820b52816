/*
 * Gathers app-wide helpers: a shared Prefs, two asset typefaces, permission and
 * notification-listener checks, a settings launcher, haptic feedback and a level offset picked
 * from a stored flag and the OS version. The object is built on first access. appPreferences is
 * set first, then the init block loads the fonts. Both use GlobalApp.instance, so the application
 * object must already exist by then. vibrate and the band flag both read their settings through
 * appPreferences.
 */
package app.network

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.prefs.Prefs
import com.ralrito.template.app.GlobalApp
import com.ralrito.template.service.NotificationService
import java.io.InputStream

object AppInstances {
    /**
     * Reuses a Prefs already registered in Prefs.instance. Otherwise it builds one on
     * GlobalApp.instance and registers it, so later readers of Prefs.instance get this same
     * object.
     */
    var appPreferences = Prefs.instance ?: Prefs(GlobalApp.instance).apply {
        Prefs.instance = this
    }



    /**
     * A failed open is only logged and leaves the stream null for the decode step; use closes the
     * stream after decoding.
     */
    fun loadBitmapFromAssets(context: Context, path: String?): Bitmap? {
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(path)
        } catch (e: Exception) {
            Log.d("~~~~~", "getBitmapFromAssets: ${e.message}")
        }
        return inputStream.use { BitmapFactory.decodeStream(it) }
    }

    /**
     * The gradient runs from (0,0) to (20,100); CLAMP extends the two end colors past that span.
     */
    fun createGradientShader(): Shader {
        val width = 20f
        val height = 100f
        return LinearGradient(
            0f, 0f, width, height,
            intArrayOf(Color.parseColor("#EE9AE5"), Color.parseColor("#5961F9")),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }


    var regularTypeface: Typeface
    var mediumTypeface: Typeface

    init {
        regularTypeface = Typeface.createFromAsset(GlobalApp.instance.assets, "font/inter_regular.otf")
        mediumTypeface = Typeface.createFromAsset(GlobalApp.instance.assets, "font/inter_medium.otf")

    }

    /**
     * Launches the notification-listener settings through the caller's launcher. The component
     * string is the package name, a slash, then NotificationService's full class name. It goes
     * both in a plain extra and inside a Bundle under :settings:show_fragment_args. If the launch
     * throws, a short toast is shown instead.
     */
    fun openNotificationSettings(context: Context, intentResultLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        val bundle = Bundle()
        val showActivityValue = context.packageName + "/" + NotificationService::class.java.name
        bundle.putString(":settings:fragment_args_key", showActivityValue)
        intent.putExtra(":settings:fragment_args_key", showActivityValue)
        intent.putExtra(":settings:show_fragment_args", bundle)
        try {
            intentResultLauncher.launch(intent)
        } catch (_: Exception) {
            Toast.makeText(context, "Please open Setting", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True only when the system lists this package among the enabled notification listeners.
     */
    fun isNotificationListenerEnabled(context: Context): Boolean {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    fun hasRecordAudioPermission(context: Context) : Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Below Android 13 (TIRAMISU) this checks WRITE_EXTERNAL_STORAGE, and from 13 on
     * READ_MEDIA_AUDIO; a null context throws at the !!.
     */
    fun hasStoragePermission(context: Context?) : Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Checks microphone, then storage, then listener access, stopping at the first one that fails.
     */
    fun hasAllPermissions(context: Context): Boolean {
        return hasRecordAudioPermission(context) && hasStoragePermission(context) && isNotificationListenerEnabled(context)
    }

    /**
     * Returns at once when IS_VIBRATE is false; a missing key counts as true. Otherwise it gives a
     * 30 ms pulse. Android 8 and later use a one-shot effect at amplitude 1, taken from
     * VibratorManager's default vibrator on 12 and later and from the Vibrator service on 8 to 11.
     * Older versions use the plain duration call.
     */
    @SuppressLint("ServiceCast")
    fun vibrate(context
                 : Context) {
        if (!appPreferences.preferences!!.getBoolean("IS_VIBRATE", true)) {
            return  // 如果不需要振动，则直接返回
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(VibrationEffect.createOneShot(30, 1))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(30, 1))
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(30)
        }
    }

    val isTenBandEnabled: Boolean
        get() = appPreferences.getBoolean("IS10BANDS", true)

    val isPieOrNewer: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * Gives 15 only when IS10BANDS is true (or unset) and the device runs Android 9 (P) or later.
     * For example, IS10BANDS false on Android 12 gives 1500, as does any device before Android 9.
     */
    val levelOffset: Int
        get() {
            if (isTenBandEnabled && isPieOrNewer) {
                return 15
            }
            return 1500
        }


    /** Registers the shared Prefs when none is set yet. */
    fun init(context: Context) {
        // appPreferences normally registered itself already when it was created; this puts it back
        // if Prefs.instance was cleared since. The context is not used.
        if (Prefs.instance == null) Prefs.instance = appPreferences
    }
    /**
     * True while the effect service runs: it then holds the volume boost and VolumeFragment sends it
     * the boost by broadcast; otherwise VolumeFragment applies the boost with its own enhancer.
     */
    fun isBoostEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == "com.ralrito.template.service.MainService" }

    /** Asks for what hasRecordAudioPermission checks; Home's onRequestPermissionsResult handles 111. */
    @Suppress("UNUSED_PARAMETER")
    fun requestAudioPermission(activity: Activity, launcher: ActivityResultLauncher<Intent>) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 111)
}
