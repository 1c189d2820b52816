/*
 * Minimal view holder whose item view is a data-binding root.
 */
package app.rate

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
