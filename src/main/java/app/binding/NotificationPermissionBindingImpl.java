/*
 * Binds a five-slot view tree with a ConstraintLayout root and no includes or variables. The
 * constructor maps the views by id and passes the switch image and the LinearLayout to
 * NotificationPermissionBinding. It type-checks the remaining button and text, tags the root with
 * this binding and marks it dirty. executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

public final class NotificationPermissionBindingImpl extends NotificationPermissionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 4 in this order. The constructor reads slot 3 as imageSwitch and
        // slot 2 as notificationLayout.
        sViewsWithIds.put(R.id.tv_permissions, 1);
        sViewsWithIds.put(R.id.ln_notification, 2);
        sViewsWithIds.put(R.id.img_sw_notification, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    public long mDirtyFlags = -1L;

    public NotificationPermissionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 5 covers the root in slot 0 plus the four ids, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationPermissionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (LinearLayout) bindings[2]);
        // views without a field are still type-checked
        Button okButton = (Button) bindings[4];
        TextView permissionsText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
