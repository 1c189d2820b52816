/*
 * Concrete binding for an onboarding page whose relative-layout root holds a frame container, an
 * image, a caption and an included shimmer layout bound as its own ShimmerBinding. mapBindings
 * fills five slots using both the include table and the id table. The constructor links the nested
 * binding, and executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on it, so parent and child rebind together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.sound.booster.equalizer2.R;

public final class OnboardingBinding extends FrameContainerBinding {
    /**
     * The include table is sized for 5 slots. setIncludes(1, ...) says the view in slot 1, the
     * frame container, contains the ads_shimmer_native_full_screen_onboarding layout, whose
     * binding goes in slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps img_guide and tv_sub_text to slots 3 and 4, after the include.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    
    static {
        (includes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "ads_shimmer_native_full_screen_onboarding" }, new int[] { 2 }, new int[] { R.layout.ads_shimmer_native_full_screen_onboarding });
        (sViewIds = new SparseIntArray()).put(R.id.img_guide, 3);
        OnboardingBinding.sViewIds.put(R.id.tv_sub_text, 4);
    }
    
    public OnboardingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, OnboardingBinding.includes, OnboardingBinding.sViewIds));
    }

    private OnboardingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout)bindings[1]), ((AppCompatImageView)bindings[3]), ((ShimmerBinding)bindings[2]), ((TextView)bindings[4]));
        this.container.setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        final ViewDataBinding binding = this.includedLayout;
        // Links the nested binding to this one only when mapBindings produced it.
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included layout's bindings after this binding's own flag is cleared.
        executeBindingsOn(this.includedLayout);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flag, so pending work in the include
        // also counts.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 instead of the 1 used by the other bindings; any non-zero value counts as
            // pending.
            this.dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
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
