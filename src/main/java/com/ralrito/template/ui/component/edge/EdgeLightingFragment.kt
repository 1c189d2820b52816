/*
 * initViews builds the edge tab from stored values, and onClickViews wires its controls. Every
 * change goes live to the shared preview that gradient() returns. On each slider step the whole
 * BorderConfig is saved. The holo sizes are stored under their own keys, while the holo offsets
 * reach only the preview. The selected shape decides which slider rows are visible and which
 * BorderConfig fields rows one to five edit. So restoreShapeState runs in initViews, before those
 * rows are used.
 */
package com.ralrito.template.ui.component.edge

import android.app.Dialog
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.admob.AdCallback
import app.animation.TaskCallback
import app.binding.EdgeSettingsBinding
import app.edgecolor.ColorListAdapter
import app.edgecolor.ColorRemoveListener
import app.edgecolor.OverlayPermissionClickListener
import app.edgecolor.ScreenShapeClickListener
import app.network.AppInstances
import app.prefs.Prefs
import app.rate.BindingFragment
import com.google.gson.Gson
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.custom.horizontalseekbar.SeekbarHorizontal
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.sound.booster.equalizer2.R
import contract.MainContract
import listener.OnProgressChangeListener
import model.BorderConfig

/**
 * The edge-lighting tab: overlay switch, border colours, screen shape and border settings. The
 * preview is MainActivity.viewEdge; colours go to COLOR_LIST, the shape to
 * POSITON_VIEWSCREN_BORDER and the border values to MY_ITEMS.
 */
class EdgeLightingFragment : BindingFragment<EdgeSettingsBinding>(), AdCallback {
    /**
     * Colour strings in display order. initViews replaces them with three defaults when fewer than
     * three are stored.
     */
    var colors = ArrayList<String>()
    var colorAdapter: ColorListAdapter? = null

    /** Shown again after the overlay result while other permissions are missing. */
    @JvmField
    var overlayPermissionDialog: Dialog? = null

    /**
     * Loaded in initViews before any slider is bound. Every slider lambda mutates this one
     * instance, which is then saved whole.
     */
    private lateinit var config: BorderConfig

    /** The overlay-permission screen's result goes to TaskCallback's result branch. */
    val overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer because registration must happen before the
        // fragment starts; registering after that throws.
        TaskCallback(this).onActivityResult(it)
    }

    fun getAppPreferences(): Prefs = AppInstances.appPreferences

    override fun getLayoutId(): Int = R.layout.edge_fragment

    /** Screen shapes in POSITON_VIEWSCREN_BORDER order; the notch row offers shapes 3 and 4 again. */
    private fun shapes() = with(binding) {
        // List order is the index that gets stored, except for the last two entries, which
        // shapeIndex folds back.
        listOf(edgeFull, edgeWarterDrop, edgeHolo, edgeNotch, edgeWarterU, edgeNotchOne, edgeNotchTwo)
    }

    /**
     * Indices above 4 lose 2: edgeNotchOne (5) stores 3 and edgeNotchTwo (6) stores 4, so the
     * stored index stays within 0..4.
     */
    private fun shapeIndex(view: ViewScreenShape) = shapes().indexOf(view).let { if (it > 4) it - 2 else it }

    private fun gradient() = MainActivity.viewEdge.viewGradient

    override fun initViews() {
        setSwitchImage(binding.imvOverlay, isEdgeOn())
        colors = getAppPreferences().getColorList()
        // Fewer than three stored colours, including none, replaces the whole list with three
        // defaults.
        if (colors.size < 3) colors = arrayListOf("#04FB49", "#FFC700", "#FF493E")
        colorAdapter = ColorListAdapter().apply {
            onRemove = ColorRemoveListener(this@EdgeLightingFragment)
            updateColors(this@EdgeLightingFragment.colors)
        }
        binding.rcvColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvColor.adapter = colorAdapter
        config = getAppPreferences().getBorderConfig()
        initSliders()
        val position = getAppPreferences().getInt("POSITON_VIEWSCREN_BORDER", 0)
        // The index stored by restoreShapeState is at most 4, so a restore always picks one of the
        // first five views. A stored 3 or 4 reselects edgeNotch or edgeWarterU, never the notch
        // duplicates.
        restoreShapeState(shapes()[position])
        binding.viewControlHolder.setEnable(true)
    }

    private fun initSliders() {
        // Screen width bounds the two holo offset sliders, so the offset can run across the whole
        // display.
        val width = resources.displayMetrics.widthPixels
        bindSlider(binding.seekBarTopRadius, config.topRadius, 150) { config.topRadius = it }
        bindSlider(binding.seekBarBottomRadius, config.bottomRadius, 150) { config.bottomRadius = it }
        bindSlider(binding.seekBarWidthEdge, config.strokeWidth, 40) { config.strokeWidth = it }
        bindSlider(binding.seekBarSpeed, config.speed, 20) {
            config.speed = it
            // Speed also goes to the preview directly, on top of the setBorderConfig call in
            // bindSlider.
            gradient().setGradientSpeed(it)
        }
        val prefs = getAppPreferences()
        bindSlider(binding.seekWidthHolo, prefs.getInt("st3_sizew", 1), 200) {
            prefs.putInt("st3_sizew", it)
            gradient().setSizeW(it.toFloat())
        }
        bindSlider(binding.seekHeightHolo, prefs.getInt("st3_sizeh", 1), 200) {
            prefs.putInt("st3_sizeh", it)
            gradient().setSizeH(it.toFloat())
        }
        // The holo offsets are not stored here. The slider starts from st3_left or st3_dow but
        // moves only the preview.
        bindSlider(binding.seekPositionWidthHolo, prefs.getInt("st3_left", 1), width) { gradient().setLeftOffset(it) }
        bindSlider(binding.seekPositionHeightHolo, prefs.getInt("st3_dow", 1), width) { gradient().setDownOffset(it) }
    }

    /** seek_1..5 edit the cutout values (shapes 1 and 4) or the trapezoid values (shape 3). */
    private fun bindSeekRows(position: Int) {
        val rows = listOf(binding.seek1, binding.seek2, binding.seek3, binding.seek4, binding.seek5)
        // Position 3 uses all five rows for the trapezoid. Other positions rebind only the first
        // three rows. Rows 4 and 5 are hidden for every position but 3.
        if (position == 3) {
            bindSlider(rows[0], config.trapezoidTopWidth, 600) { config.trapezoidTopWidth = it }
            bindSlider(rows[1], config.trapezoidBottomWidth, 600) { config.trapezoidBottomWidth = it }
            bindSlider(rows[2], config.trapezoidTopRadius, 100) { config.trapezoidTopRadius = it }
            bindSlider(rows[3], config.trapezoidBottomRadius, 100) { config.trapezoidBottomRadius = it }
            bindSlider(rows[4], config.trapezoidDepth, 300) { config.trapezoidDepth = it }
        } else {
            bindSlider(rows[0], config.cutoutWidth, 600) { config.cutoutWidth = it }
            bindSlider(rows[1], config.cutoutHeight, 400) { config.cutoutHeight = it }
            bindSlider(rows[2], config.cutoutRadius, 200) { config.cutoutRadius = it }
        }
    }

    /** Each change goes to the preview and, for BorderConfig values, to MY_ITEMS. */
    private fun bindSlider(seekBar: SeekbarHorizontal, value: Int, max: Int, onChange: (Int) -> Unit) {
        seekBar.max = max
        // The stored value is clamped for display only. A strokeWidth of 55 shows at 40, but
        // config keeps 55 until the slider moves.
        seekBar.pos = value.coerceIn(0, max)
        seekBar.invalidate()
        seekBar.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                // The scroll view stops scrolling while the thumb is dragged, so a vertical drift
                // of the finger cannot take over the gesture. Scrolling is switched back on at
                // touch end.
                binding.myScrollView.setScrollingEnabled(false)
            }

            override fun onProgressChanged(seekBar: View, progress: Int, max: Int) {
                onChange(progress)
                // The whole BorderConfig is saved as JSON on every step, including steps of the
                // holo sliders, whose lambdas change no config field.
                getAppPreferences().preferences!!.edit().putString("MY_ITEMS", Gson().toJson(config)).apply()
                gradient().setBorderConfig(config)
            }

            override fun onStopTrackingTouch() {
                binding.myScrollView.setScrollingEnabled(true)
            }
        })
    }

    override fun onClickViews() {
        binding.imvOverlay.setOnClickListener(OverlayPermissionClickListener(this))
        val shapeListener = ScreenShapeClickListener(this)
        // One listener instance serves all seven shape views, both notch duplicates included.
        shapes().forEach { it.setOnClickListener(shapeListener) }
        binding.tvTitleEdit.setOnClickListener {
            colorAdapter?.apply {
                // Flips the adapter's showRemove flag and rebinds every row.
                showRemove = !showRemove
                notifyDataSetChanged()
            }
        }
        binding.imvAddColor.setOnClickListener {
            ColorPickerDialog.Builder(requireContext())
                .setPositiveButton(getString(android.R.string.ok), ColorEnvelopeListener { envelope, _ ->
                    (activity as? MainContract)?.addColor(envelope.color)
                })
                .setNegativeButton(getString(android.R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .show()
        }
        val step = 10
        // Each arrow press moves the offset by step. onTop lowers downOffset by 10, taking 50 to
        // 40.
        binding.viewControlHolder.onControl = object : ViewControlHolder.OnControlListener {
            override fun onTop() = gradient().setDownOffset(gradient().downOffset - step)
            override fun onLeft() = gradient().setLeftOffset(gradient().leftOffset - step)
            override fun onBottom() = gradient().setDownOffset(gradient().downOffset + step)
            override fun onRight() = gradient().setLeftOffset(gradient().leftOffset + step)
        }
        // The hole sits at the left edge, the centre or the right edge of the top.
        binding.radioButtonLeft.setOnClickListener { gradient().setLeftOffset(1) }
        binding.radioButtonCenter.setOnClickListener {
            // Centre is two fifths of the view width: a width of 1000 gives an offset of 400.
            gradient().setLeftOffset(gradient().viewWidth * 2 / 5)
        }
        binding.radioButtonRight.setOnClickListener {
            // Right is four fifths of the width less 10: a width of 1000 gives 790.
            gradient().setLeftOffset(gradient().viewWidth * 4 / 5 - 10)
        }
    }

    /** Selects the tapped shape, stores its index and shows only the settings rows it uses. */
    fun restoreShapeState(view: ViewScreenShape) {
        // Uses the folded index, so each notch duplicate stores the value of the shape it repeats.
        val position = shapeIndex(view)
        getAppPreferences().putInt("POSITON_VIEWSCREN_BORDER", position)
        // Only the tapped view, compared by equality, gets the selected style; its duplicate in
        // the list stays unselected.
        shapes().forEach { it.applyBorderStyle(it == view) }
        // Visible rows per index: 1 shows one row, 3 shows five, 4 shows three, and 0 and 2 show
        // none. Index 2 shows the holo block instead.
        val rows = when (position) {
            1 -> 1
            3 -> 5
            4 -> 3
            else -> 0
        }
        listOf(binding.layoutView1, binding.layoutView2, binding.layoutView3, binding.layoutView4, binding.layoutView5)
            .forEachIndexed { i, row -> row.visibility = if (i < rows) View.VISIBLE else View.GONE }
        binding.layoutHoloSetting.visibility = if (position == 2) View.VISIBLE else View.GONE
        // Runs after the visibility change and rebinds the rows to the fields of this shape.
        bindSeekRows(position)
    }

    fun setSwitchImage(view: ImageView, isChecked: Boolean) {
        view.setImageResource(if (isChecked) R.drawable.img_switch_on else R.drawable.img_switch_off)
    }

    /**
     * Requires both the live overlay permission and the stored DRAWOTHERAPP flag, the same test
     * MainService uses for its border window.
     */
    private fun isEdgeOn() =
        Settings.canDrawOverlays(context) && getAppPreferences().getBoolean("DRAWOTHERAPP", false)

    /** Called when the edge tab is shown: the switch follows the permission and the stored flag. */
    fun onSelected() {
        // The switch is updated only while the fragment's view exists.
        if (view != null) setSwitchImage(binding.imvOverlay, isEdgeOn())
    }

    // No native ad slot is named for this tab, so the ad container stays as laid out.
    override fun onAdReady() {}

    override fun onAdFailed() {}
}
