/*
 * Drives EdgeLightingFragment inside a bare FragmentActivity and checks what its controls write to
 * the default shared preferences and what they broadcast. setUp points the Prefs singleton and
 * AppInstances at this test's Application and gives MainActivity a new GradientContainerView. The
 * frame test draws the border view inside that container. Each test adds the fragment with
 * start(), taps or drags a view in its binding, then reads back preferences, the fragment's colour
 * list or the border view's paint.
 */
package com.ralrito.template.ui.component.edge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.edgecolor.ColorListAdapter
import app.edgecolor.GradientBorderView
import app.edgecolor.GradientContainerView
import app.network.AppInstances
import app.prefs.Prefs
import com.ralrito.template.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class EdgeLightingFragmentTest {
    private lateinit var activity: FragmentActivity
    /**
     * A getter, so each read uses the activity set up for the current test.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(activity)

    @Before
    fun setUp() {
        // AppInstances outlives each test's Application: give it this test's preferences.
        Prefs.instance = Prefs(RuntimeEnvironment.getApplication())
        AppInstances.appPreferences = Prefs.instance!!
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A new container per test keeps one test's border drawing state out of the next.
        MainActivity.viewEdge = GradientContainerView(activity)
    }

    private fun start(): EdgeLightingFragment = EdgeLightingFragment().also {
        // commitNow attaches the fragment synchronously, so its binding is usable as soon as
        // start() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun overlayOnWithPermissionStoresFlagAndSendsKeyOnEdge() {
        // With overlay drawing allowed, the tap is expected both to store DRAWOTHERAPP and to
        // broadcast KEY_ON_EDGE.
        ShadowSettings.setCanDrawOverlays(true)
        val actions = ArrayList<String>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { actions.add(intent.action!!) }
        }, IntentFilter("KEY_ON_EDGE"))
        start().binding.imvOverlay.performClick()
        // Idling delivers the posted local broadcast before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("DRAWOTHERAPP", false))
        assertEquals(listOf("KEY_ON_EDGE"), actions)
    }

    @Test
    fun removingAColourBelowThreeIsRefused() {
        // Four colours to start: the first removal goes from 4 to 3, and the second is refused at
        // 3.
        Prefs(activity).saveColors(arrayListOf("#FF0000", "#00FF00", "#0000FF", "#FFFFFF"))
        val fragment = start()
        val list = fragment.binding.rcvColor
        // The edit title is tapped first so the items show their remove icons.
        fragment.binding.tvTitleEdit.performClick()
        repeat(2) {
            // Measuring and laying out on each round makes the RecyclerView create holders for the
            // current list, so position 0 is fetched fresh after the first removal.
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 200)
            (list.findViewHolderForAdapterPosition(0) as ColorListAdapter.ColorViewHolder).removeIcon.performClick()
        }
        // Both the fragment's list and the stored list must stay at three.
        assertEquals(3, fragment.colors.size)
        assertEquals(3, Prefs(activity).getColorList().size)
    }

    @Test
    fun pickingAShapeStoresItsIndex() {
        val fragment = start()
        fragment.binding.edgeHolo.performClick()
        // edgeHolo is shape index 2, the round shape named in the next test.
        assertEquals(2, prefs.getInt("POSITON_VIEWSCREN_BORDER", 0))
        assertEquals(View.VISIBLE, fragment.binding.layoutHoloSetting.visibility)
    }

    /** After the round shape (2) the frame of another shape is drawn at the full stroke width. */
    @Test
    fun frameKeepsItsFullWidthAfterTheRoundShape() {
        val fragment = start()
        val border = MainActivity.viewEdge.viewGradient
        // The border needs a size to draw, and 200 by 400 matches the bitmap.
        border.layout(0, 0, 200, 400)
        val canvas = Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888))
        fragment.binding.edgeHolo.performClick()
        // Drawing with the round shape and then with the full shape makes the second draw follow
        // the round one.
        border.draw(canvas)
        fragment.binding.edgeFull.performClick()
        border.draw(canvas)
        // The stroke paint's width must equal the configured stroke width exactly, with zero
        // tolerance.
        assertEquals(border.config.strokeWidth.toFloat(), border.strokePaint.strokeWidth, 0f)
    }

    @Test
    fun sliderChangeIsStoredAndReadByTheBorderView() {
        val seekBar = start().binding.seekBarTopRadius
        // On this 150-wide bar, a move at x 100 is expected to give a top radius of 100.
        seekBar.layout(0, 0, 150, 20)
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100f, 10f, 0))
        // A new GradientBorderView reads its config back from storage, which shows the value was
        // saved and not only displayed.
        assertEquals(100, GradientBorderView(activity).config.topRadius)
    }
}
