/*
 * Concrete binding for a native-ad layout whose id table puts the media view in slot 2, right
 * after the content block. The ShimmerFrameLayout root is passed to ShimmerBinding as
 * shimmerLayout, and the remaining ad views are found by id through the static table. No variables
 * are bound, so a lock-guarded dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.tools.sound.booster.equalizer2.R;

public final class NativeAdMediaTopBinding extends ShimmerBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ad_unit_content, 1);
        // Putting media in slot 2 shifts icon, headline, advertiser and body to slots 3 to 6, one
        // later than in NativeAdFullBinding.
        sViewIds.put(R.id.ad_media, 2);
        sViewIds.put(R.id.ad_app_icon, 3);
        sViewIds.put(R.id.ad_headline, 4);
        sViewIds.put(R.id.ad_advertiser, 5);
        sViewIds.put(R.id.ad_body, 6);
        sViewIds.put(R.id.ad_call_to_action, 7);
    }

    public NativeAdMediaTopBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, NativeAdMediaTopBinding.sViewIds));
    }

    private NativeAdMediaTopBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 holds the layout root and is cast to ShimmerFrameLayout before the base stores
        // it.
        super(bindingComponent, root, ((ShimmerFrameLayout)bindings[0]));
        final TextView adAdvertiser = (TextView)bindings[5];
        final ImageView adAppIcon = (ImageView)bindings[3];
        final TextView adBody = (TextView)bindings[6];
        final Button adCallToAction = (Button)bindings[7];
        final TextView adHeadline = (TextView)bindings[4];
        // Reads slot 2 for the media view; if the table above changes, this index must change with
        // it.
        final MediaView adMedia = (MediaView)bindings[2];
        final RelativeLayout adUnitContent = (RelativeLayout)bindings[1];
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    /**
     * Returns true from construction until the first executeBindings, since invalidateAll leaves
     * the flag at 1.
     */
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
