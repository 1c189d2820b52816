/*
 * Shows onboarding pages from a list that updateData replaces as a whole. Each page is either a
 * picture with a caption or a container into which AdLoader draws the ad held in adInstance.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adloader.AdLoader
import app.binding.FrameContainerBinding
import com.tools.sound.booster.equalizer2.R
import model.OnBoardingItem
import models.AdInstance

/** The onboarding pages: picture and title, or on the ad page (title -1) the cached full-screen native ad. */
class OnBoardingAdapter(private val activity: Activity) : RecyclerView.Adapter<OnBoardingAdapter.PageHolder>() {
    private val items = ArrayList<OnBoardingItem>()
    /**
     * Set this before the ad page binds; whatever it holds at bind time, null included, goes to
     * showNativeAd as is.
     */
    var adInstance: AdInstance? = null

    class PageHolder(val binding: FrameContainerBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateData(list: ArrayList<OnBoardingItem>) {
        items.clear()
        /**
         * The entries are copied into the adapter's own list, so later changes to the caller's
         * list don't show until updateData runs again.
         */
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_on_boarding, parent, false)
    )

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        // Any other title is used as a string resource id by setText, and image as a drawable id.
        val isAd = item.title == -1
        // All three visibilities are set on every bind because holders are reused between ad and
        // picture pages.
        holder.binding.container.visibility = if (isAd) View.VISIBLE else View.GONE
        holder.binding.image.visibility = if (isAd) View.GONE else View.VISIBLE
        holder.binding.caption.visibility = if (isAd) View.GONE else View.VISIBLE
        if (isAd) {
            AdLoader.getInstance().showNativeAd(activity, adInstance, holder.binding.container, null)
        } else {
            holder.binding.image.setImageResource(item.image)
            holder.binding.caption.setText(item.title)
        }
    }

    override fun getItemCount() = items.size
}
