/*
 * Shows volume chips from the list held by BindingListAdapter. updateItems replaces that list and
 * highlight moves the selection, and both redraw every row.
 */
package adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.VolumeIndexBaseBinding
import app.rate.BindingListAdapter
import com.tools.sound.booster.equalizer2.R
import model.VolumeItem

/**
 * The chips of the volume tab. The highlighted chip is drawn selected, in the tab bar's selected
 * colour; a tap reports the chip's position.
 */
class VolumeAdapter(private val listener: VolumeAdapterListener) : BindingListAdapter<VolumeItem>() {
    /**
     * -1 matches no row position, so no chip starts selected.
     */
    private var highlighted = -1

    override fun getLayoutId() = R.layout.item_volume

    override fun bindItem(binding: ViewDataBinding, item: VolumeItem, position: Int) {
        val selected = position == highlighted
        val text = (binding as VolumeIndexBaseBinding).text
        text.text = item.label
        // Text colour and isSelected follow the same test, so a chip's selected state and its
        // colour always agree.
        text.setTextColor(ContextCompat.getColor(text.context, if (selected) R.color.color_AD81EE else R.color.color_5C5C5C))
        binding.root.isSelected = selected
        binding.root.setOnClickListener { listener.onItemClicked(position) }
    }

    fun updateItems(list: List<VolumeItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The index isn't checked. A value outside the list selects no chip.
     */
    fun highlight(index: Int) {
        highlighted = index
        notifyDataSetChanged()
    }

    interface VolumeAdapterListener {
        fun onItemClicked(position: Int)
    }
}
