/*
 * Runs MainActivity's equalizer tab against a MainService created in setUp. It checks that
 * sliders, presets, the bass knob and the master switch reach the service's Equalizer and
 * BassBoost and the Prefs store. setUp seeds two 5-band presets (Flat and Rock) and one 10-band
 * preset before Home opens. Screens that Home starts for a result go through away(), which stops
 * Home, drives the other screen, then restarts Home and hands back that screen's result. Effect
 * levels are read by reflection from the service's private fields.
 */
package com.ralrito.template.ui.component.equalizer

import adapter.Band10Adapter
import adapter.PresetListAdapter5
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SaveDialog
import app.network.AppInstances
import app.prefs.Prefs
import com.ralrito.template.service.MainService
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.saver_equalizer.SaveEqualizerActivity
import com.ralrito.template.ui.component.setting.SettingActivity
import com.tools.sound.booster.equalizer2.R
import model.EqualizerPreset
import model.EqualizerPresetItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The Equalizer tab of Home (5-band mode unless a test opens it in 10) driving the running MainService. */
@RunWith(RobolectricTestRunner::class)
class EqualizerFragmentTest {
    /**
     * Rock's five band levels in millibels; presetPickAppliesAllBands expects exactly these on the
     * service's equalizer.
     */
    private val rock = intArrayOf(500, 300, -100, 300, 500)
    private lateinit var prefs: Prefs
    private lateinit var home: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var fragment: EqualizerFragment
    private lateinit var service: MainService

    @Before
    fun setUp() {
        prefs = Prefs(RuntimeEnvironment.getApplication())
        Prefs.instance = prefs
        AppInstances.appPreferences = prefs
        prefs.putBoolean("ENABLE_VIEW_ALL", true)
        prefs.savePresets5(arrayListOf(EqualizerPresetItem("Flat", IntArray(5)), EqualizerPresetItem("Rock", rock)))
        prefs.savePresets10(arrayListOf(EqualizerPreset("Flat", IntArray(10))))
        // The service is created before Home opens, so it already exists when the tab sends it
        // changes.
        service = Robolectric.buildService(MainService::class.java).create().get()
        openHome(tenBands = false)
    }

    private fun openHome(tenBands: Boolean) {
        // IS10BANDS is written before the activity is built, so the tab opens in the requested
        // mode.
        prefs.putBoolean("IS10BANDS", tenBands)
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = home.get()
        // Tab 1 is the equalizer tab, and equalizerFragment is read only after it is selected.
        activity.binding.tabLayout.getTabAt(1)!!.select()
        fragment = activity.equalizerFragment!!
        idle()
    }

    /** Home, having started a [type] screen for a result, goes to the back while [use] works it, then takes its result. */
    private fun <T : android.app.Activity> away(type: Class<T>, use: (T) -> Unit) {
        // Taken before Home is paused, so the launched screen's intent is known.
        val started = shadowOf(activity).nextStartedActivityForResult
        home.pause().stop()
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        use(screen)
        home.restart()
        // The result is delivered between restart and resume, matching the Activity lifecycle,
        // where onActivityResult runs before onResume.
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        home.resume()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun equalizerLevels(): IntArray {
        // The effects are the service's own (Robolectric lists no effects made on SDK 35).
        val equalizer = ReflectionHelpers.getField<Equalizer>(service, "equalizer")
        // Reads bands 0 to 4 only, so it fits 5-band mode.
        return IntArray(5) { equalizer.getBandLevel(it.toShort()).toInt() }
    }

    /** Drags band [band] to [level] mB (the slider runs 0..3000 around 1500). */
    private fun moveSlider(band: Int, level: Int) {
        val list = fragment.binding.recyclerViewEqualizer
        val adapter = list.adapter as Band10Adapter
        // A fresh holder bound to the band avoids any need for a layout pass.
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, band)
        val bar = holder.binding.seekbar
        // A max of 3000 confirms the mapping progress = level + 1500, so 600 mB is progress 2100
        // and -400 mB is 1100.
        assertEquals(3000, bar.max)
        // The listener is called in drag order: start, change, stop.
        bar.onProgressChangeListener!!.onStartTrackingTouch()
        bar.onProgressChangeListener!!.onProgressChanged(bar, level + 1500, 3000)
        bar.onProgressChangeListener!!.onStopTrackingTouch()
        idle()
    }

    @Test
    fun sliderMoveSetsTheEqualizerBand() {
        moveSlider(2, 600)
        // Only the moved band has a level: Robolectric's effect has none for the others.
        assertEquals(600, ReflectionHelpers.getField<Equalizer>(service, "equalizer").getBandLevel(2).toInt())
    }

    @Test
    fun presetPickAppliesAllBands() {
        fragment.binding.lnEqualizer.performClick()
        idle()
        // The preset list lives in a popup window, so its RecyclerView is found through the
        // application's latest popup.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as PresetListAdapter5
        val holder = adapter.createViewHolder(list, 0)
        // Position 1 is Rock in the seeded 5-band list.
        adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        idle()
        assertArrayEquals(rock, equalizerLevels())
        // POSITION5BAND stores the picked index, which is 1 for Rock.
        assertEquals(1, prefs.getInt("POSITION5BAND", -1))
        assertEquals("Rock", fragment.binding.tvEqualizer.text.toString())
    }

    /** Saves what the sliders show under [name] through the save dialog and the save screen. */
    private fun save(name: String) {
        fragment.binding.lnSaver.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SaveDialog
        dialog.findViewById<EditText>(R.id.edt_name_file).setText(name)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        away(SaveEqualizerActivity::class.java) { it.binding.text.performClick() }
    }

    @Test
    fun saveRefusesAnEmptyNameAndASecondSaveAfterReturnKeepsTheSliders() {
        moveSlider(0, 300)
        fragment.binding.lnSaver.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SaveDialog
        val name = dialog.findViewById<EditText>(R.id.edt_name_file)
        name.setText("x")
        // Typing and then clearing leaves an empty name, which must not start the save screen.
        name.setText("")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        // No screen was started for a result, so the empty name was refused.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        dialog.dismiss()

        save("Mine")
        // Flat and Rock plus Mine make three presets; Mine, at index 2, holds band 0 at 300 from
        // the earlier slider move.
        val saved = prefs.presets5
        assertEquals(3, saved.size)
        assertEquals("Mine", saved[2].name)
        assertArrayEquals(intArrayOf(300, 0, 0, 0, 0), saved[2].levels)
        // The new preset becomes the selected one, index 2.
        assertEquals(2, prefs.getInt("POSITION5BAND", -1))
        // Back on Home, a second save without a slider move keeps what the sliders show.
        save("Again")
        // Again lands at index 3 with the same levels as Mine.
        assertEquals("Again", prefs.presets5[3].name)
        assertArrayEquals(intArrayOf(300, 0, 0, 0, 0), prefs.presets5[3].levels)
    }

    @Test
    fun switchFrom10To5BandsInSettingsLeavesWorking5BandSliders() {
        openHome(tenBands = true)
        // Runs two seconds of posted work before the settings tap;
        // settingsReturnWithEdgeExtraOpensEdgeTab idles the same way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.binding.imgSetting.performClick()
        // Tapping swEqualizer5 while in 10-band mode switches to 5 bands, and finish ends the
        // screen so away() can take its result.
        away(SettingActivity::class.java) { it.binding.swEqualizer5.performClick(); it.finish() }
        // The same fragment now lists five bands.
        assertEquals(5, fragment.binding.recyclerViewEqualizer.adapter!!.itemCount)
        moveSlider(3, -400)
        assertEquals(-400, ReflectionHelpers.getField<Equalizer>(service, "equalizer").getBandLevel(3).toInt())
    }

    @Test
    fun masterSwitchTurnsControlsAndPictureOffInOneTap() {
        fragment.binding.imgPermission.performClick()
        // One tap sets both the off picture and the disabled bass knob.
        assertEquals(R.drawable.img_switch_off, shadowOf(fragment.binding.imgPermission.drawable).createdFromResId)
        assertFalse(fragment.binding.bassCroller.isEnabled)
    }

    @Test
    fun masterSwitchOffAndOnAgainGivesTheSlidersTheirColoursBack() {
        val list = fragment.binding.recyclerViewEqualizer
        val adapter = list.adapter as Band10Adapter
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 0)
        // The shader is kept by reference: after off and then on again, the rebound slider must
        // use this same shader object.
        val colours = holder.binding.seekbar.progressPaint!!.shader
        repeat(2) {
            fragment.binding.imgPermission.performClick()
            adapter.bindViewHolder(holder, 0)
        }
        assertSame(colours, holder.binding.seekbar.progressPaint!!.shader)
    }

    @Test
    fun draggingTheThumbToTheTrackTopGivesTheTopLevel() {
        val list = fragment.binding.recyclerViewEqualizer
        val adapter = list.adapter as Band10Adapter
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 1)
        val bar = holder.binding.seekbar
        // A 1000-high bar puts the track positions in the comment below in pixels, and drawing
        // once sets up the track before the touches.
        bar.layout(0, 0, 60, 1000)
        bar.draw(Canvas(Bitmap.createBitmap(60, 1000, Bitmap.Config.ARGB_8888)))
        // A flat band's thumb stands mid-track at y 500; the drawn track runs from y 100 to 900.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            bar.onTouchEvent(MotionEvent.obtain(0, 0, action, 30f, y, 0))
        }
        idle()
        // A thumb at the top means progress equals max, 3000, which is +1500 mB on band 1.
        assertEquals(bar.max, bar.pos)
        assertEquals(1500, ReflectionHelpers.getField<Equalizer>(service, "equalizer").getBandLevel(1).toInt())
    }

    @Test
    fun bassKnobSetsBassBoostStrength() {
        val knob = fragment.binding.bassCroller
        // The touch lands 10 px right of and below the knob's centre.
        val x = knob.width / 2f + 10
        val y = knob.height / 2f + 10
        knob.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        knob.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        assertTrue(knob.progress > 0)
        val bassBoost = ReflectionHelpers.getField<BassBoost>(service, "bassBoost")
        // Bass boost strength is knob progress times 33, so progress 10 would give 330.
        assertEquals(knob.progress * 33, bassBoost.roundedStrength.toInt())
        // POS_BASSBO0ST stores the raw knob progress, not the strength.
        assertEquals(knob.progress, prefs.getInt("POS_BASSBO0ST", -1))
    }
}
