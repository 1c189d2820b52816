/*
 * Keeps each band as a slider position and binds it to a vertical seek bar. setItems fills the
 * list from levels. The bar's start, progress and stop events go to the three constructor
 * callbacks, and the stop callback gets a copy of every current position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.EqualizerVerticalBinding
import app.network.AppInstances
import app.prefs.Prefs
import com.tools.sound.booster.equalizer2.R
import listener.OnProgressChangeListener

/**
 * One vertical slider per band. Levels come in without the offset; a slider stands at
 * level + offset on a 0..2×offset scale, and the callbacks report slider positions.
 */
open class Band10Adapter(
    private val onProgress: (View, Int, Int, Int) -> Unit,
    private val onStartTouch: () -> Unit,
    private val onStopTouch: (List<Int>) -> Unit,
    private val labels: Array<String> = Prefs.BAND_FREQ_LABELS_10,
) : RecyclerView.Adapter<Band10Adapter.BandHolder>() {
    private val values = ArrayList<Int>()
    /**
     * setItems reads the offset again, so a new AppInstances.levelOffset takes effect only from
     * the next setItems.
     */
    private var offset = AppInstances.levelOffset
    /**
     * Read only while binding, so a change shows once the rows rebind, for example after setItems.
     */
    var enabled = true

    /** The slider positions (level + offset) as they stand. */
    val positions: List<Int> get() = values.toList()

    fun setItems(levels: List<Int>) {
        offset = AppInstances.levelOffset
        values.clear()
        // With offset 15, levels [-3, 0, 15] become positions [12, 15, 30].
        values.addAll(levels.map { it + offset })
        notifyDataSetChanged()
    }

    class BandHolder(val binding: EqualizerVerticalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BandHolder = BandHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_equalizer_vertical, parent, false)
    )

    override fun onBindViewHolder(holder: BandHolder, position: Int) {
        holder.binding.label.text = labels[position]
        val bar = holder.binding.seekbar
        // The bar spans 0 to 2×offset, so level 0 lands at the middle: offset 15 gives 0..30 with
        // level 0 at 15.
        bar.max = offset * 2
        bar.pos = values[position]
        bar.setEnableSeekbar(enabled)
        bar.setEnableEffect(enabled)
        bar.onProgressChangeListener = object : OnProgressChangeListener {
            override fun onStartTrackingTouch() = onStartTouch()

            override fun onProgressChanged(view: View, pos: Int, max: Int) {
                // Keeps the stored position in step with the drag, so the list given on stop holds
                // the last position.
                values[position] = pos
                onProgress(view, pos, max, position)
            }

            // A copy is passed, so later drags don't change the list the receiver holds.
            override fun onStopTrackingTouch() = onStopTouch(values.toList())
        }
        bar.invalidate()
    }
}
