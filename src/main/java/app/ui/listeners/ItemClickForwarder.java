package app.ui.listeners;

import android.view.View;

import carbon.widget.RecyclerView;
import carbon.widget.c_2;

public final class ItemClickForwarder implements RecyclerView.OnItemClickedListener {
	public final c_2 owner;

	public ItemClickForwarder(c_2 owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClicked(View view, Object item, int position) {
		c_2.Item entry = (c_2.Item) item;
		// The item is cast to c_2.Item first, so it must be one even when owner.onItemClickedListener is null and the
		// click is dropped.
		RecyclerView.OnItemClickedListener listener = owner.onItemClickedListener;
		if (listener != null) {
			listener.onItemClicked(view, entry, position);
		}
	}
}
