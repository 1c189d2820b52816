package app.ui.listeners;

import android.view.View;

import carbon.widget.RecyclerView;
import carbon.widget.c_2;

public final class ItemClickForwarder implements RecyclerView.e_2 {
	public final c_2 owner;

	public ItemClickForwarder(c_2 owner) {
		this.owner = owner;
	}

	@Override
	public void a(View view, Object item, int position) {
		c_2.c_3 entry = (c_2.c_3) item;
		// The item is cast to c_2.c_3 first, so it must be one even when owner.W is null and the
		// click is dropped.
		RecyclerView.e_2 listener = owner.W;
		if (listener != null) {
			listener.a(view, entry, position);
		}
	}
}
