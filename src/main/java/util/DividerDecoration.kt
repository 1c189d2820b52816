/*
 * Leaves a gap under each row but the last item and paints the divider into those gaps, at the
 * drawable's own height.
 */
package util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider below every row but the last. A null divider draws nothing.
 */
class DividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Compares with the adapter's item count, so only the true last item loses its gap.
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.bottom = if (last) 0 else divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        // Runs to one short of childCount, painting at each child's bottom edge across the padded
        // width; the lowest visible child gets no line.
        for (i in 0 until parent.childCount - 1) {
            val top = parent.getChildAt(i).bottom
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
