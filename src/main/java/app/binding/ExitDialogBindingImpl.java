/*
 * Binds the exit dialog's views to fields and binds no data variables. The constructor runs
 * mapBindings over the view tree into a six-slot array and hands the typed slots to
 * ExitDialogBinding. It then links the included small-shimmer binding as a child, stores itself on
 * the root view and marks everything dirty. After that, invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding first and then on shimmerInclude,
 * so the child follows the parent's rebind state and lifecycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.sound.booster.equalizer2.R;

public final class ExitDialogBindingImpl extends ExitDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1 (the frAds frame), and its
        // ShimmerAdsSmallBinding goes into slot 2 of the bindings array.
        sIncludes.setIncludes(1, new String[] { "shimmer_ads_small" }, new int[] { 2 },
                new int[] { R.layout.shimmer_ads_small });

        // Views found by id fill slots 3 to 5. Slot 0 is the root and slots 1 and 2 hold the
        // tagged frame and the include, so the size of six covers indices 0 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_cancel, 3);
        sViewsWithIds.put(R.id.txt_allow, 4);
        sViewsWithIds.put(R.id.relay_ads, 5);
    }

    /**
     * Read and written only inside synchronized (this). The -1 start value is replaced when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ExitDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExitDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ShimmerAdsSmallBinding) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        // views without a field are still type-checked
        RelativeLayout adsLayout = (RelativeLayout) bindings[5];
        // Clears the tag that mapBindings read to place the frame in slot 1.
        frAds.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // link the included binding back to this one
        if (shimmerInclude != null) {
            setContainedBinding(shimmerInclude);
        }
        // Storing the binding under R.id.dataBinding lets a later lookup on this root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is the whole local step before the
            // child runs.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(shimmerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can still be dirty after this binding's own flags are cleared, so both are
        // checked.
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the value 2. Any nonzero value makes hasPendingBindings return true until
            // executeBindings resets it to 0.
            mDirtyFlags = 2L;
        }
        shimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
