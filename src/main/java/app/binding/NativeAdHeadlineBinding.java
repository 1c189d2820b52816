/*
 * Concrete binding for a native-ad layout whose ShimmerFrameLayout root is stored as
 * shimmerContainerNative in ShimmerRootBinding. mapBindings locates the ad content, icon,
 * headline, advertiser, body, media and call-to-action views by id. No variable is bound, so
 * executeBindings only clears the dirty flag that invalidateAll set, and hasPendingBindings reads
 * it, each under the instance lock.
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

public final class NativeAdHeadlineBinding extends ShimmerRootBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    
    static {
        sViewIds = new SparseIntArray();
        // Its slot order, from content in slot 1 through call-to-action in slot 7, matches the
        // table in NativeAdFullBinding exactly.
        sViewIds.put(R.id.ad_unit_content, 1);
        sViewIds.put(R.id.ad_app_icon, 2);
        sViewIds.put(R.id.ad_headline, 3);
        sViewIds.put(R.id.ad_advertiser, 4);
        sViewIds.put(R.id.ad_body, 5);
        sViewIds.put(R.id.ad_media, 6);
        sViewIds.put(R.id.ad_call_to_action, 7);
    }

    public NativeAdHeadlineBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 8 slots, because the array must reach index 7 for the call-to-action cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, NativeAdHeadlineBinding.sViewIds));
    }

    private NativeAdHeadlineBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, ((ShimmerFrameLayout)bindings[0]));
        final TextView adAdvertiser = (TextView)bindings[4];
        final ImageView adAppIcon = (ImageView)bindings[2];
        final TextView adBody = (TextView)bindings[5];
        final Button adCallToAction = (Button)bindings[7];
        final TextView adHeadline = (TextView)bindings[3];
        final MediaView adMedia = (MediaView)bindings[6];
        final RelativeLayout adUnitContent = (RelativeLayout)bindings[1];
        // The shimmer root's tag is cleared through the base-class field, which holds slot 0.
        this.shimmerContainerNative.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    /**
     * There are no expressions to evaluate, so running the bindings just resets the flag to 0,
     * after which hasPendingBindings returns false.
     */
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
