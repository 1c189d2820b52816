/*
 * Backs the language list: the owning screen fills items, and each bound row shows its model's
 * flag, name and selected state. A tap on a row passes that row's model to onClick. The adapter
 * itself never changes items or selection, so the owner updates the models and notifies the
 * adapter for rows to redraw.
 */
package language

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBaseBinding
import com.tools.sound.booster.equalizer2.R

/** The language list: each row shows its flag, name and check; a tap hands the row's model to onClick. */
class LanguageAdapter(private val activity: Activity, private val onClick: (LanguageModel) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {
    /**
     * Only read here; after changing it, the owner must call a notify method for the list to show
     * the change.
     */
    val items: MutableList<LanguageModel> = ArrayList()

    class LanguageHolder(val binding: LanguageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageHolder(
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_language, parent, false)
    )

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = items[position]
        holder.binding.avatar.setImageResource(item.image)
        holder.binding.title.text = item.languageName
        holder.binding.checkBox.isChecked = item.isSelected
        // The box only mirrors isSelected; being unclickable, it does not toggle on its own, so
        // the row's listener decides the choice.
        holder.binding.checkBox.isClickable = false
        // The listener is set again on every bind, so a recycled row reports the model it now
        // shows.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
