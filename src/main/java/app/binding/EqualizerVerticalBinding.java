/*
 * Concrete binding for a layout whose linear-layout root holds a custom vertical seek bar and a
 * text view. Both are found by id and passed to SeekbarTextBinding. No variables are bound, and a
 * single dirty flag guarded by the instance lock records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.template.ui.custom.verticalseekbar.VerticalSeekbarCustom;
import com.tools.sound.booster.equalizer2.R;

public final class EqualizerVerticalBinding extends SeekbarTextBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    
    static {
        // Slots 1 and 2 are the seek bar and the text view, matching the casts in the private
        // constructor; slot 0 is the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.sb_equalizer_vertical, 1);
        sViewIds.put(R.id.tv_equalizer_vertical, 2);
    }

    public EqualizerVerticalBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, EqualizerVerticalBinding.sViewIds));
    }

    private EqualizerVerticalBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (VerticalSeekbarCustom)bindings[1], (TextView)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the root is tagged. It turns the -1 start value into 1 and requests a
        // rebind, and that rebind later resets the flag to 0.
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
