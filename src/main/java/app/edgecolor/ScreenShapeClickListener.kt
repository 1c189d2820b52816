/*
 * Passes the clicked view to the fragment's restoreShapeState; the view must be a ViewScreenShape,
 * or the cast throws ClassCastException.
 */
package app.edgecolor

import android.view.View
import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.ralrito.template.ui.component.edge.ViewScreenShape

class ScreenShapeClickListener(val owner: EdgeLightingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.restoreShapeState(v as ViewScreenShape)
    }
}
