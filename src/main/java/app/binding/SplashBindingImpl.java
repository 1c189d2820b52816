/*
 * Builds SplashBinding from an inflated splash layout. mapBindings fills a 7-entry array from the
 * id map plus tagged views, and the private constructor casts slots into the three base fields. It
 * clears the binding tags on the banner and the root and registers this binding on the root view.
 * Rebind state is a single dirty flag, since no variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

public final  class SplashBindingImpl extends SplashBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slot 1 has no id entry. frBanner reaches bindings[1] only through its binding tag,
        // which is why that tag is cleared below.
        viewIdToIndex.put(R.id.include, 2);
        viewIdToIndex.put(R.id.gl_horizontal_50, 3);
        viewIdToIndex.put(R.id.img_splash, 4);
        viewIdToIndex.put(R.id.txtAds, 5);
        viewIdToIndex.put(R.id.ll_banner, 6);
    }

    public long dirtyFlags = -1L;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: 0 for the root, 1 for the tagged banner and 2 to 6 from the id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdToIndex));
    }

    private SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Slot 2 under R.id.include is passed as a plain View, since no include info was given to
        // mapBindings.
        super(bindingComponent, view, (FrameLayout) bindings[1], (AppCompatImageView) bindings[4], (View) bindings[2]);
        // 无对应字段的视图
        Guideline guideline = (Guideline) bindings[3];
        LinearLayoutCompat llBanner = (LinearLayoutCompat) bindings[6];
        TextView txtAds = (TextView) bindings[5];
        this.frBanner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so a pending binding is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, executing bindings only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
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
