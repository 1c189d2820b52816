/*
 * Lists 10-band presets by name. A tap reports the row position, not the preset, to the
 * PresetClickListener.
 */
package adapter

import androidx.databinding.ViewDataBinding
import app.binding.EqualizerTextBaseBinding
import app.rate.BindingListAdapter
import com.tools.sound.booster.equalizer2.R
import listener.PresetClickListener
import model.EqualizerPreset

/** The 10-band presets of the preset popup, one name a row. */
class PresetListAdapter10(private val listener: PresetClickListener) : BindingListAdapter<EqualizerPreset>() {
    override fun getLayoutId(): Int = R.layout.item_equalizer

    override fun bindItem(binding: ViewDataBinding, item: EqualizerPreset, position: Int) {
        (binding as EqualizerTextBaseBinding).text.text = item.name
        // The position is the one captured when this row was bound.
        binding.root.setOnClickListener { listener.onItemClick(position) }
    }
}
