/*
 * RecyclerView adapter base over a mutable items list, with every row inflated from the one layout
 * that getLayoutId returns. onCreateViewHolder wraps each binding in an ItemViewHolder and records
 * the parent's context. onBindViewHolder casts the holder back to ItemViewHolder and passes its
 * binding to the three hooks.
 */
package app.rate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: ArrayList<T> = ArrayList()
    /**
     * This stays null until the first view holder is created.
     */
    var context: Context? = null
        private set

    abstract fun getLayoutId(): Int
    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)
    open fun onPreBind(binding: ViewDataBinding) {}
    open fun onPostBind(binding: ViewDataBinding, item: T, position: Int) {}
    override fun getItemCount(): Int {
        return if (!items.isNullOrEmpty()) items.size else 0
    }

    /**
     * Hook order is onPreBind, bindItem, then onPostBind.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder instances.
        val itemViewHolder = holder as BindingListAdapter<T>.ItemViewHolder
        val item = items[position]

        onPreBind(itemViewHolder.binding)
        bindItem(itemViewHolder.binding, item, itemViewHolder.layoutPosition)
        onPostBind(itemViewHolder.binding, item, itemViewHolder.layoutPosition)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutId(),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(var binding: ViewDataBinding) :
        BindingViewHolder<T>(binding)
}
