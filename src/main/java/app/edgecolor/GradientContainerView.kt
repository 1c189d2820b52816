/*
 * A transparent layout that holds one GradientBorderView filling it; callers reach the border
 * through viewGradient.
 */
package app.edgecolor

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout

class GradientContainerView(context: Context) :
    RelativeLayout(context) {
    var viewGradient: GradientBorderView = GradientBorderView(context)

    init {
        setBackgroundColor(Color.TRANSPARENT)
        addView(viewGradient, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
