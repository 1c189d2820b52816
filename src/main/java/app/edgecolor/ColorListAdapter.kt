/*
 * Shows a list of color strings as swatches in a RecyclerView. Each item is a card tinted with
 * Color.parseColor of its string, plus a remove icon that showRemove shows or hides. updateColors
 * replaces the contents and redraws the whole list. onRemove must be assigned before the first
 * view holder is created, because onCreateViewHolder passes it to every holder and reading an
 * unset lateinit throws.
 */
package app.edgecolor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ViewClickListener
import com.tools.sound.booster.equalizer2.R

class ColorListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var colors: ArrayList<String>? = ArrayList()
    var showRemove = false
    lateinit var onRemove: ItemRemoveListener

    fun updateColors(list: ArrayList<String>?) {
        // The list is cleared even when list is null, which leaves the adapter empty; colors must
        // not be null here or the !! throws.
        colors!!.clear()
        if (list != null) {
            colors?.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val colorHolder = holder as ColorViewHolder
        val cardView =
            colorHolder.cardView
        // parseColor accepts #RRGGBB, #AARRGGBB or a named color; any other string throws
        // IllegalArgumentException during binding.
        cardView.setCardBackgroundColor(Color.parseColor(colors!![position]))

        if (showRemove) {
            colorHolder.removeIcon.visibility = View.VISIBLE
        } else {
            colorHolder.removeIcon.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return ColorViewHolder(view, onRemove)
    }

    override fun getItemCount(): Int {
        // A null colors list counts as empty.
        return colors?.size ?: 0
    }

    class ColorViewHolder(itemView: View, var removeListener: ItemRemoveListener) :
        RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.cardview)
        val removeIcon: ImageView = itemView.findViewById(R.id.img_remove)

        init {
            ViewClickListener(this, 1).apply {
                removeIcon.setOnClickListener(this)
            }
        }

        companion object {
            const val ITEM_TYPE = 0
        }
    }
}
