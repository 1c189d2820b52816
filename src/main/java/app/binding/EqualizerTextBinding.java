/*
 * Concrete binding for a layout with a constraint-layout root and one text view located by id. It
 * binds no variables, so its only state is a dirty flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

public final class EqualizerTextBinding extends EqualizerTextBaseBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings returns. tv_equalizer lands in slot
     * 1 because slot 0 holds the layout root.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    
    static {
        (sViewIds = new SparseIntArray()).put(R.id.tv_equalizer, 1);
    }
    
    public EqualizerTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 2 slots, one for the root and one for the text view, so the private constructor
        // can read indices 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, EqualizerTextBinding.sViewIds));
    }

    private EqualizerTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1]);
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
