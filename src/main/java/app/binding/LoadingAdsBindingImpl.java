/*
 * Binds the loading screen's views, with the small shimmer layout included, and binds no data
 * variables. The constructor maps a six-slot array and passes the frame, included binding,
 * progress bar and text to LoadingAdsBinding. It then links the include as a child, tags the root
 * with this binding and marks everything dirty. Rebind, pending-check and lifecycle calls go to
 * this binding and then to shimmerInclude, in the same way as ExitDialogBindingImpl.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.LinearLayout;

import com.tools.sound.booster.equalizer2.R;

public final class LoadingAdsBindingImpl extends LoadingAdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives under the slot-1 frame, and its binding goes to slot 2, which matches
        // the ShimmerAdsSmallBinding cast in the constructor.
        sIncludes.setIncludes(1, new String[] { "shimmer_ads_small" }, new int[] { 2 },
                new int[] { R.layout.shimmer_ads_small });

        // Ids map the text to slot 3, the progress bar to slot 4 and the ads container to slot 5.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_loading, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.relay_ads, 5);
    }

    public long mDirtyFlags = -1L;

    public LoadingAdsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoadingAdsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // progressBar comes from slot 4 (pb_loading) and tvLoading from slot 3 (tv_loading). A
        // view type changed in the layout breaks these casts.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ShimmerAdsSmallBinding) bindings[2],
                (ProgressBar) bindings[4], (AppCompatTextView) bindings[3]);
        // views without a field are still type-checked
        RelativeLayout adsLayout = (RelativeLayout) bindings[5];
        frAds.setTag("binding_1");
        // link the included binding back to this one
        if (shimmerInclude != null) {
            // Linking the child makes rebind requests from the shimmer binding go through this
            // binding.
            setContainedBinding(shimmerInclude);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last step, after every field is set, because invalidateAll dereferences
        // shimmerInclude.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings only after this binding's flags are reset.
        executeBindingsOn(shimmerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the value 2. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 2L;
        }
        shimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, so the included layout shares this binding's lifecycle.
        shimmerInclude.setLifecycleOwner(lifecycleOwner);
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
