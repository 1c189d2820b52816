/*
 * Concrete binding for a language row. mapBindings locates a container, an image, a title and a
 * check box by id under a constraint-layout root, and the private constructor hands three of them
 * to LanguageItemBaseBinding. No variables are bound, so the state is just a dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageListItemBinding extends LanguageItemBaseBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Starts at -1 (all bits set) and is overwritten with 1 by invalidateAll at the end of
     * construction.
     */
    public long dirtyFlags = -1L;
    
    static {
        (sViewIds = new SparseIntArray()).put(R.id.container, 1);
        sViewIds.put(R.id.img_language, 2);
        sViewIds.put(R.id.tv_title_language, 3);
        sViewIds.put(R.id.checkbox_language, 4);
    }
    
    public LanguageListItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Requests 5 slots: slot 0 for the root plus slots 1 to 4 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, LanguageListItemBinding.sViewIds));
    }

    private LanguageListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes checkBox, avatar, title, so the slots are passed as 4, 2, 3 rather than in
        // table order.
        super(bindingComponent, root, (AppCompatCheckBox)bindings[4], (CircleImageView)bindings[2], (TextView)bindings[3]);
        // The cast throws ClassCastException if the container id names a view of another type; a
        // null slot passes.
        final ConstraintLayout container = (ConstraintLayout)bindings[1];
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
