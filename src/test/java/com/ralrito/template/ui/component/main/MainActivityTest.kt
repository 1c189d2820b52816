/*
 * Covers Home (MainActivity): preset seeding, the volume tab's chips and knob, and the lifecycle
 * of the visualizer and volume observer. It also covers the boost warning, the music picker's
 * permission request, the return from settings, the consent prompt's timing and the exit dialog.
 * The init block points Prefs and AppInstances at each test's Application before any activity
 * starts. Most tests use launch() for a fully set up Home; a few build it in steps to change the
 * audio shadow or to walk the lifecycle.
 */
package com.ralrito.template.ui.component.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.audiofx.Visualizer
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.MotionEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ExitDialog
import app.dialog.PermissionDialog
import app.dialog.WarningDialog
import app.network.AppInstances
import app.prefs.Prefs
import com.tools.sound.booster.equalizer2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init {
        // AppInstances outlives each test's Application: give it this test's preferences.
        Prefs.instance = Prefs(RuntimeEnvironment.getApplication())
        AppInstances.appPreferences = Prefs.instance!!
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps a chip of the volume tab through the adapter's own item view. */
    @Suppress("UNCHECKED_CAST")
    private fun tapChip(activity: MainActivity, position: Int) {
        val list = activity.volumeFragment.binding.recyclerView
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The item's own view type makes the holder match what the adapter would create for that
        // position.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    @Test
    fun homeSeedsBothPresetListsOnlyWhenEmpty() {
        launch()
        val prefs = AppInstances.appPreferences
        // The first launch seeds 19 ten-band presets.
        assertEquals(19, prefs.presets10.size)
        // Robolectric's Equalizer has no device presets, so only the 13 built-in ones.
        assertEquals(13, prefs.presets5.size)
        // With a non-empty list, the second launch leaves it at one entry instead of seeding
        // again.
        prefs.savePresets10(arrayListOf(prefs.presets10[0]))
        launch()
        assertEquals(1, prefs.presets10.size)
    }

    @Test
    fun volumeChipSetsMusicStreamVolume() {
        val activity = launch()
        val audio = activity.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Starting at max shows that the chip sets a fixed fraction: chip 1 gives max * 30 / 100,
        // so a max of 15 gives 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        tapChip(activity, 1)
        assertEquals(max * 30 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun knobBelowTheBoostRangeSpreadsOverASmallVolumeScale() {
        val home = Robolectric.buildActivity(MainActivity::class.java)
        val audio = home.get().getSystemService(AudioManager::class.java)
        // Max volume is set before setup so the knob's scale is built for 7 steps.
        shadowOf(audio).setStreamMaxVolume(7)
        home.setup()
        val knob = home.get().volumeFragment.binding.crollerView
        // A 200 square puts the centre at 100,100, and the touches are placed 80 px from it.
        knob.layout(0, 0, 200, 200)
        // Step 14 of the knob's 30 lies 126 degrees along its 270 degree dial, which starts at 135.
        val angle = Math.toRadians(135.0 + 126.0)
        val x = (100 + 80 * Math.cos(angle)).toFloat()
        val y = (100 + 80 * Math.sin(angle)).toFloat()
        knob.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        knob.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(14, knob.progress)
        // Step 14 lies below the boost range and still gives the full 7 of 7, so that part of the
        // dial spans the whole stream scale.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun leavingHomeReleasesTheVisualizerAndClosingItTheVolumeObserver() {
        // RECORD_AUDIO is granted before setup so the volume fragment has a Visualizer to release.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val visualizer = ReflectionHelpers.getField<Visualizer>(home.get().volumeFragment, "visualizer")
        home.pause().stop()
        // A released Visualizer throws IllegalStateException from getEnabled, which shows that
        // stopping Home released it.
        assertThrows(IllegalStateException::class.java) { visualizer.enabled }
        home.destroy()
        // After destroy, no observer remains on Settings.System, so the volume observer was
        // unregistered.
        assertTrue(shadowOf(home.get().contentResolver).getContentObservers(Settings.System.CONTENT_URI).isEmpty())
    }

    @Test
    fun firstBoostChipWarnsOnceAndBoosts() {
        val activity = launch()
        // With the effect service running, the boost goes to it by broadcast.
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { service = ComponentName(activity, "com.ralrito.template.service.MainService") }))
        val boosts = ArrayList<Int>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                boosts.add(intent.getIntExtra("VALUE_BOOST_VOLUME", -1))
            }
        }, IntentFilter("ACTION_BOOSTER_VOLUME"))
        // Chip 4 is the first boost chip, and its first tap shows a WarningDialog.
        tapChip(activity, 4)
        val warning = ShadowDialog.getLatestDialog()
        assertTrue(warning is WarningDialog && warning.isShowing)
        warning.dismiss()
        tapChip(activity, 5)
        // Chip 5 shows no second warning because the first one cleared IS_SHOW_DIALOG_WARNING.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is WarningDialog })
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IS_SHOW_DIALOG_WARNING", true))
        shadowOf(Looper.getMainLooper()).idle()
        // Other broadcast values are filtered out; chips 4 and 5 must send boosts 25 and 50, in
        // that order.
        assertEquals(listOf(25, 50), boosts.filter { it == 25 || it == 50 })
    }

    @Test
    fun chooseMusicAsksForRecordAudioThenOpensThePlayerSearch() {
        val activity = launch()
        activity.binding.imageChooseMusic.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Request code 111 ties the request to the result passed in by hand below.
        assertEquals(111, request.requestCode)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The result is passed by hand because granting through the shadow does not call the
        // activity back.
        activity.onRequestPermissionsResult(111, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.permission_granted)))
        activity.binding.imageChooseMusic.performClick()
        assertEquals("android.media.action.MEDIA_PLAY_FROM_SEARCH", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun settingsReturnWithEdgeExtraOpensEdgeTab() {
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.binding.imgSetting.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // Settings is started for a result with request code 2896.
        assertEquals(2896, started.requestCode)
        // An OK result whose intent has the edge extra must select tab 2 and show the edge
        // fragment in place of the volume fragment.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("edge", true))
        assertEquals(2, activity.binding.tabLayout.selectedTabPosition)
        assertTrue(!activity.edgeFragment.isHidden && activity.volumeFragment.isHidden)
    }

    @Test
    fun homeClosedBeforeTheConsentPromptShowsNoPrompt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().finish()
        controller.pause().stop().destroy()
        // Six seconds of delayed work run after Home is gone; a prompt scheduled at start must not
        // show for the closed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(ShadowDialog.getShownDialogs().none { it is PermissionDialog })
    }

    @Test
    fun backOpensExitDialogWhoseCancelStaysAndAllowCloses() {
        val activity = launch()
        // Back opens the ExitDialog: cancel dismisses it and keeps Home open, and allow finishes
        // Home.
        activity.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as ExitDialog
        exit.binding.cancelText.performClick()
        assertFalse(exit.isShowing || activity.isFinishing)
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as ExitDialog).binding.allowText.performClick()
        assertTrue(activity.isFinishing)
    }
}
