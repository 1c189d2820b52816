/*
 * Maps the permission dialog's views into slots and passes them to the base class as typed fields.
 * Slot 0 is the root and slots 1 to 7 come from the id table. The layout has no variables, so a
 * rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of dialog_check_permission: three permission panels with their switch icons and a button. */
public final class DialogCheckPermissionBinding extends DialogCheckPermissionBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor: slots 1, 3 and 5 are
        // panels, 2, 4 and 6 are icons, and 7 is the button.
        sViewsWithIds.put(R.id.panel_a, 1);
        sViewsWithIds.put(R.id.icon_a, 2);
        sViewsWithIds.put(R.id.panel_b, 3);
        sViewsWithIds.put(R.id.icon_b, 4);
        sViewsWithIds.put(R.id.panel_c, 5);
        sViewsWithIds.put(R.id.icon_c, 6);
        sViewsWithIds.put(R.id.button, 7);
    }

    /**
     * Starts at -1 so a new binding counts as pending. invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogCheckPermissionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 slots hold the root plus the seven ids above; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogCheckPermissionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes the button, then the icons, then the panels, so the argument order
        // differs from the slot order.
        super(bindingComponent, root, (Button) bindings[7], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags happens under this lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
