/*
 * Concrete binding for a native-ad layout whose id table has no media entry. Six ids map to slots
 * 1 to 6, and the ShimmerFrameLayout root in slot 0 goes to ShimmerRootBaseBinding. It binds no
 * variables: invalidateAll sets a dirty flag under the instance lock and requests a rebind, and
 * executeBindings only clears that flag.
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

public final class NativeAdNoMediaBinding extends ShimmerRootBaseBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ad_unit_content, 1);
        sViewIds.put(R.id.ad_app_icon, 2);
        sViewIds.put(R.id.ad_headline, 3);
        // Body comes before advertiser here (slots 4 and 5), the reverse of the other native-ad
        // tables, and the call-to-action button ends the table at slot 6.
        sViewIds.put(R.id.ad_body, 4);
        sViewIds.put(R.id.ad_advertiser, 5);
        sViewIds.put(R.id.ad_call_to_action, 6);
    }

    public NativeAdNoMediaBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots, one fewer than the other native-ad bindings, because there is no media id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, NativeAdNoMediaBinding.sViewIds));
    }

    private NativeAdNoMediaBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Only the shimmer root reaches the base class; the other casts check view types at their
        // slots.
        super(bindingComponent, root, ((ShimmerFrameLayout)bindings[0]));
        final TextView adAdvertiser = (TextView)bindings[5];
        final ImageView adAppIcon = (ImageView)bindings[2];
        final TextView adBody = (TextView)bindings[4];
        final Button adCallToAction = (Button)bindings[6];
        final TextView adHeadline = (TextView)bindings[3];
        final RelativeLayout adUnitContent = (RelativeLayout)bindings[1];
        // Clears the root's tag before the binding is stored on it under R.id.dataBinding.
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
