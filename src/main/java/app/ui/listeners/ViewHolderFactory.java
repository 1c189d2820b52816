package app.ui.listeners;

import android.view.ViewGroup;

import carbon.widget.c_2;

import holder.ItemHolder;
import recycler.HolderFactory;

public final class ViewHolderFactory implements HolderFactory {
	public final c_2 owner;

	public ViewHolderFactory(c_2 owner) {
		this.owner = owner;
	}

	@Override
	public ItemHolder createViewHolder(ViewGroup parent) {
		// Every holder is built from owner.b0 as it is when created; the parent is not used.
		return new c_2.b_2(owner.b0);
	}
}
