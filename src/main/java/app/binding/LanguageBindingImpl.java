/*
 * Binds the language screen's views and binds no data variables. The constructor maps an
 * eight-slot array and passes the frame, done icon and list to LanguageBinding. It keeps the
 * included native-ad shimmer as languageInclude, links it as a child, tags the root with this
 * binding and marks everything dirty. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner then apply to this binding first and to languageInclude after it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.sound.booster.equalizer2.R;

public final class LanguageBindingImpl extends LanguageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is nested inside the slot-1 view, and its ShimmerRootBinding lands in slot
        // 2, which the constructor casts into languageInclude.
        sIncludes.setIncludes(1, new String[] { "ads_shimmer_native_large" }, new int[] { 2 },
                new int[] { R.layout.ads_shimmer_native_large });

        // Id lookups fill slots 3 to 7. With the root at 0 and slots 1 and 2 taken by the frame
        // and the include, the eight slots are all used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_language, 3);
        sViewsWithIds.put(R.id.toolbar_language, 4);
        sViewsWithIds.put(R.id.iv_done, 5);
        sViewsWithIds.put(R.id.relay_ads, 6);
        sViewsWithIds.put(R.id.rcl_language, 7);
    }

    public long mDirtyFlags = -1L;

    /**
     * Declared here rather than in LanguageBinding, so it is reachable only through the
     * implementation type.
     */
    @Nullable
    public final ShimmerRootBinding languageInclude;

    public LanguageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LanguageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // frAds comes from slot 1, ivDone from slot 5 (iv_done) and recyclerView from slot 7
        // (rcl_language).
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[5],
                (RecyclerView) bindings[7]);
        // views without a field are still type-checked
        LinearLayout languageLayout = (LinearLayout) bindings[3];
        RelativeLayout adsLayout = (RelativeLayout) bindings[6];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[4];
        frAds.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Must be assigned before the invalidateAll call below, because invalidateAll calls
        // languageInclude.invalidateAll().
        languageInclude = (ShimmerRootBinding) bindings[2];
        // link the included binding back to this one
        if (languageInclude != null) {
            setContainedBinding(languageInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included shimmer's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(languageInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked even when this binding's flags are 0.
        if (languageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the value 1. Any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        languageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on puts the included layout under the same lifecycle as this one.
        languageInclude.setLifecycleOwner(lifecycleOwner);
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
