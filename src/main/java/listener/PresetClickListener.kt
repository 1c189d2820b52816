package listener

import android.widget.PopupWindow

/** A tap on a preset row: hands its position on and closes the popup. */
class PresetClickListener(private val onSelected: (Int) -> Any?, private val popupWindow: PopupWindow) {
    fun onItemClick(position: Int) {
        onSelected(position)
        popupWindow.dismiss()
    }
}
