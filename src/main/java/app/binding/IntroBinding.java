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
import androidx.databinding.b_2;
import androidx.lifecycle.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.sound.booster.equalizer2.R;

/**
 * Binds the intro layout and owns the included ads binding, keeping its flags and lifecycle owner
 * in step with its own.
 */
public final class IntroBinding extends IntroBindingBase {
  @Nullable
  public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(11);
  static {
    // The include takes slot 2, which therefore has no entry in viewIndexMap.
    includes.a(
    new String[] {"ads_shimmer_native_large"},
    new int[] {2},
    new int[] {R.layout.ads_shimmer_native_large});
  }
  @Nullable
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    // Id slots run from 3 to 10. Slot 0 is the root ConstraintLayout and slot 1 the FrameLayout.
    viewIndexMap.put(R.id.view_pager2, 3);
    viewIndexMap.put(R.id.ll_circle, 4);
    viewIndexMap.put(R.id.view_1, 5);
    viewIndexMap.put(R.id.view_2, 6);
    viewIndexMap.put(R.id.view_3, 7);
    viewIndexMap.put(R.id.view_4, 8);
    viewIndexMap.put(R.id.tv_get_start, 9);
    viewIndexMap.put(R.id.anim_swipe_to_next, 10);
  }
  public long dirtyFlags;

  public IntroBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 11, includes, viewIndexMap));
  }

  private IntroBinding(b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LottieAnimationView) bindings[10], (FrameLayout) bindings[1],
        (LinearLayout) bindings[4], (ShimmerRootBinding) bindings[2], (TextView) bindings[9],
        (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[8], (ViewPager2) bindings[3]);
    dirtyFlags = -1L;
    frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // register this binding as the container of the included ads layout
    ViewDataBinding binding = adsShimmerBinding;
    if (binding != null) {
      binding.s = this;
    }
    root.setTag(R.id.dataBinding,this);
    this.n();
  }

  @Override
  public final void j() {
    synchronized(this) {
      dirtyFlags = 0 ;
    }
    // Own flags are cleared first, then the call passes to the included binding.
    adsShimmerBinding.k();
  }

  @Override
  public final boolean m() {
    synchronized(this) {
    // Dirty if either this binding or the included one is. Only the own flags are read under the
    // lock.
    if(dirtyFlags !=0) return true;
    }
    if(adsShimmerBinding.m()) return true;
    return false ;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // The value is 2 here rather than 1. The included binding is marked through its own n()
      // before r() runs on this one.
      dirtyFlags = 2;
    }
    adsShimmerBinding.n();
    r();
  }

  @Override
  public final void s(@Nullable n_2 lifecycleOwner) {
    // The included binding receives the same lifecycle owner, after the superclass call.
    super.s(lifecycleOwner);
    adsShimmerBinding.s(lifecycleOwner);
  }
}
