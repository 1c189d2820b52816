/*
 * Passes a click on a dropdown popup row to its adapter, along with that holder's item view and
 * position.
 */
package app.ui.listeners;

import android.view.View;

import carbon.widget.DropDown;

public final class DropDownItemClickListener implements View.OnClickListener {
	public final DropDown.PopupAdapter adapter;
	public final DropDown.PopupViewHolder viewHolder;

	public DropDownItemClickListener(DropDown.PopupAdapter adapter, DropDown.PopupViewHolder viewHolder) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View v) {
		// The position is read when the click happens. RecyclerView returns NO_POSITION (-1) while
		// the holder's position is pending or the holder has been removed.
		adapter.onItemClicked(viewHolder.itemView, viewHolder.getAdapterPosition());
	}
}
