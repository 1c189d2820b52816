/*
 * Binds a five-slot view tree with no includes and no variables. The constructor maps the views,
 * passes three of them to LottieCancelBinding, clears the root's tag, stores itself on the root
 * and marks itself dirty. executeBindings only clears the dirty flags, because nothing is bound
 * from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.sound.booster.equalizer2.R;

public final class LottieCancelBindingImpl extends LottieCancelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 come from ids. Slot 0 is the RelativeLayout root.
        sViewsWithIds.put(R.id.img_cancel, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    public long mDirtyFlags = -1L;

    public LottieCancelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passing null for the includes means no included layouts are expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LottieCancelBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // text is filled from slot 4 (btn_save), cancelIcon from slot 1 and lottieView from slot
        // 2. The slot-3 view is only cast. A view of another type under any of these ids makes its
        // cast throw.
        super(bindingComponent, root, (TextView) bindings[4], (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[2]);
        // views without a field are still type-checked
        TextView messageText = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // True from invalidateAll until executeBindings resets the flags to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
