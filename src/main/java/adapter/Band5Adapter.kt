package adapter

import android.view.View
import app.prefs.Prefs

/** The 5-band sliders: Band10Adapter with the five band labels. */
class Band5Adapter(
    onProgress: (View, Int, Int, Int) -> Unit,
    onStartTouch: () -> Unit,
    onStopTouch: (List<Int>) -> Unit,
) : Band10Adapter(onProgress, onStartTouch, onStopTouch, Prefs.BAND_FREQ_LABELS_5)
