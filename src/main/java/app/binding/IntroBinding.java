/*
 * Binds the intro screen, whose ads container in slot 1 holds an included shimmer layout that gets
 * its own binding in slot 2. The constructor maps eleven slots, registers that child binding as
 * contained and tags the root. Invalidation, pending checks, execution and the lifecycle owner are
 * each passed from this binding down to the child, so the child rebinds together with its parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.sound.booster.equalizer2.R;

public final class IntroBinding extends IntroBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
  static {
    includes.setIncludes(1,
    new String[] {"ads_shimmer_native_large"},
    new int[] {2},
    new int[] {R.layout.ads_shimmer_native_large});
  }
  @Nullable
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    // Id slots start at 3 because slots 0 to 2 are taken by the root, the ads container and the
    // include.
    viewIndexMap.put(R.id.view_pager2, 3);
    viewIndexMap.put(R.id.ll_circle, 4);
    viewIndexMap.put(R.id.image_view_1, 5);
    viewIndexMap.put(R.id.image_view_2, 6);
    viewIndexMap.put(R.id.image_view_3, 7);
    viewIndexMap.put(R.id.image_view_4, 8);
    viewIndexMap.put(R.id.tv_get_start, 9);
    viewIndexMap.put(R.id.anim_swipe_to_next, 10);
  }
  public long dirtyFlags;

  public IntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIndexMap));
  }

  private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LottieAnimationView) bindings[10], (FrameLayout) bindings[1],
        (LinearLayout) bindings[4], (ShimmerRootBinding) bindings[2], (TextView) bindings[9],
        (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[8], (ViewPager2) bindings[3]);
    dirtyFlags = -1L;
    // Clears the binding tags of the two tagged views once mapping has used them.
    frAds.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // register this binding as the container of the included ads layout
    ViewDataBinding binding = adsShimmerBinding;
    if (binding != null) {
      setContainedBinding(binding);
    }
    root.setTag(R.id.dataBinding,this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0 ;
    }
    // The child runs its own pending bindings after this binding's flags have been cleared.
    executeBindingsOn(adsShimmerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
    if(dirtyFlags !=0) return true;
    }
    // This check runs outside the lock. The parent reports pending work whenever the child has
    // some, even when its own flags are 0.
    if(adsShimmerBinding.hasPendingBindings()) return true;
    return false ;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The value is 2 here rather than 1. The included binding is marked through its own
      // invalidateAll() before requestRebind() runs on this one.
      dirtyFlags = 2;
    }
    adsShimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so that both follow one lifecycle.
    adsShimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
