/*
 * Passes a click on a dropdown row to the row adapter, along with that holder's item view and
 * position.
 */
package app.ui.listeners;

import android.view.View;

import carbon.widget.DropDown;

public final class DropDownRowClickListener implements View.OnClickListener {
	public final DropDown.RowAdapter adapter;
	public final DropDown.RowViewHolder viewHolder;

	public DropDownRowClickListener(DropDown.RowAdapter adapter, DropDown.RowViewHolder viewHolder) {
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
