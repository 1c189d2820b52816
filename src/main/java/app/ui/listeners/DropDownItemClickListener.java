package app.ui.listeners;

import android.view.View;

import carbon.widget.DropDown;

public final class DropDownItemClickListener implements View.OnClickListener {
	public final DropDown.c_2 adapter;
	public final DropDown.l_2 viewHolder;

	public DropDownItemClickListener(DropDown.c_2 adapter, DropDown.l_2 viewHolder) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View v) {
		// The position is read at click time rather than bind time, so it follows later moves and
		// can be -1 while layout is pending.
		adapter.onItemClicked(viewHolder.itemView, viewHolder.getAdapterPosition());
	}
}
