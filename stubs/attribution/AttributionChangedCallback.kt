// Stand-in for the maker's ad library Adjust callback (not published): logs the event.
package attribution

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener

class AttributionChangedCallback : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("Adjust", "onAttributionChanged")
    }
}
