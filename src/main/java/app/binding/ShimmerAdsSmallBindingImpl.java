/*
 * Binds the small ad placeholder layout, which ExitDialogBindingImpl and LoadingAdsBindingImpl
 * include as their shimmerInclude. The constructor maps seven slots, with the ShimmerFrameLayout
 * root in slot 0 and six ad views found by id in slots 1 to 6, and passes only the root up. It
 * then stores itself on the root and marks itself dirty. The parent bindings call invalidateAll,
 * hasPendingBindings and setLifecycleOwner on it, and their executeBindingsOn runs its
 * executeBindings, which only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.sound.booster.equalizer2.R;

public final class ShimmerAdsSmallBindingImpl extends ShimmerAdsSmallBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ad views map in this order to slots 1 to 6. The constructor's casts rely on these
        // slot numbers.
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_call_to_action, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
    }

    public long mDirtyFlags = -1L;

    public ShimmerAdsSmallBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots: the root plus six ids, with no nested includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ShimmerAdsSmallBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root itself fills slot 0, so the field and the root view are the same object.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // views without a field are still type-checked
        TextView advertiserText = (TextView) bindings[5];
        ImageView appIcon = (ImageView) bindings[3];
        TextView bodyText = (TextView) bindings[6];
        Button callToAction = (Button) bindings[2];
        TextView headlineText = (TextView) bindings[4];
        RelativeLayout unitContent = (RelativeLayout) bindings[1];
        // shimmerViewContainer is the root, so this clears the root's tag before the binding is stored on
        // it.
        shimmerViewContainer.setTag(null);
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
            // A containing binding's hasPendingBindings reads this result as well.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // This requestRebind also runs when a containing binding calls invalidateAll on this one.
        requestRebind();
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
