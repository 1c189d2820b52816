/*
 * Concrete binding for a native-ad layout under a ShimmerFrameLayout root, which is passed to
 * ShimmerContentBinding. mapBindings finds the ad content, call-to-action button, app icon,
 * headline, advertiser, body and media views by id. It binds no variables, and a dirty flag
 * guarded by the instance lock tracks whether a rebind is pending.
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

public final class NativeAdCtaBinding extends ShimmerContentBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    
    static {
        sViewIds = new SparseIntArray();
        // In this layout the call-to-action button takes slot 2, right after the content block, so
        // its slot order differs from the other native-ad bindings.
        sViewIds.put(R.id.ad_unit_content, 1);
        sViewIds.put(R.id.ad_call_to_action, 2);
        sViewIds.put(R.id.ad_app_icon, 3);
        sViewIds.put(R.id.ad_headline, 4);
        sViewIds.put(R.id.ad_advertiser, 5);
        sViewIds.put(R.id.ad_body, 6);
        sViewIds.put(R.id.ad_media, 7);
    }

    public NativeAdCtaBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: the root in slot 0 and the seven ids in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, NativeAdCtaBinding.sViewIds));
    }

    private NativeAdCtaBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, ((ShimmerFrameLayout)bindings[0]));
        // Each cast checks the view type at its slot and throws ClassCastException on a mismatch;
        // a slot left null passes.
        final TextView adAdvertiser = (TextView)bindings[5];
        final ImageView adAppIcon = (ImageView)bindings[3];
        final TextView adBody = (TextView)bindings[6];
        final Button adCallToAction = (Button)bindings[2];
        final TextView adHeadline = (TextView)bindings[4];
        final MediaView adMedia = (MediaView)bindings[7];
        final RelativeLayout adUnitContent = (RelativeLayout)bindings[1];
        // Clears the tag on the shimmer root after mapping, before this binding is stored under
        // R.id.dataBinding on the view passed in.
        this.shimmerRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
