/*
 * Removes one color from the fragment's list, then saves the list, refreshes the adapter and hands
 * the same list to the shared gradient view.
 */
package app.edgecolor

import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.ralrito.template.ui.component.main.MainActivity

class ColorRemoveListener(val owner: EdgeLightingFragment) : ItemRemoveListener {
    override fun onRemove(position: Int) {
        // at least three colors are always kept
        if (owner.colors.size <= 3) {
           return
        }
        // A position outside the list throws IndexOutOfBoundsException before anything is saved.
        owner.colors.removeAt(position)
        owner.getAppPreferences().saveColors(owner.colors)
        owner.colorAdapter!!.updateColors(owner.colors)
        MainActivity.viewEdge.viewGradient.setListColor(owner.colors)
    }
}
