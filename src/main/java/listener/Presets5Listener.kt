package listener

import android.widget.PopupWindow

/** The 5-band popup's row tap, the same as the 10-band one. */
class Presets5Listener(onSelected: (Int) -> Any?, popupWindow: PopupWindow) : PresetClickListener(onSelected, popupWindow)
