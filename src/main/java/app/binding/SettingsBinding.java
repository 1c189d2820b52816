package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.lifecycle.n_2;

import com.tools.sound.booster.equalizer2.R;

/**
 * Binds the settings screen and owns the included ads binding, keeping its flags and lifecycle
 * owner in step with its own.
 */
public final class SettingsBinding extends SettingsBindingBase {

  @Nullable
  public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(15);

  static {
    // The include takes slot 2, so viewIndexMap starts at slot 3.
    includes.a(
    new String[] {"ads_shimmer_native_large"},
    new int[] {2},
    new int[] {R.layout.ads_shimmer_native_large});
  }

  @Nullable
  public static final SparseIntArray viewIndexMap;
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout and slot 1 the FrameLayout. Neither has an id entry.
    viewIndexMap.put(R.id.ctr_toolbar, 3);
    viewIndexMap.put(R.id.img_back, 4);
    viewIndexMap.put(R.id.tv_general, 5);
    viewIndexMap.put(R.id.ln_equalizer, 6);
    viewIndexMap.put(R.id.sw_vibration, 7);
    viewIndexMap.put(R.id.ln_equalizer_5_band, 8);
    viewIndexMap.put(R.id.sw_equalizer_5, 9);
    viewIndexMap.put(R.id.ln_rate, 10);
    viewIndexMap.put(R.id.ln_edge, 11);
    viewIndexMap.put(R.id.ln_language, 12);
    viewIndexMap.put(R.id.tv_title_language, 13);
    viewIndexMap.put(R.id.relay_ads, 14);
  }
  public SettingsBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 15, includes, viewIndexMap));
  }

  private SettingsBinding(b_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow base order, not slot order. For example, lnEdge is slot 11 and lnRate is
    // slot 10.
    super(bindingComponent, root, (FrameLayout) bindings[1], (AppCompatImageView) bindings[4],
        (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[12],
        (LinearLayout) bindings[10], (ShimmerRootBinding) bindings[2], (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[7], (TextView) bindings[13]);
    dirtyFlags = -1L;
    // views without a field are only type-checked
    ConstraintLayout ctrToolbar = (ConstraintLayout) bindings[3];
    LinearLayout lnEqualizer = (LinearLayout) bindings[6];
    RelativeLayout relayAds = (RelativeLayout) bindings[14];
    TextView tvGeneral = (TextView) bindings[5];
    rootLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // register this binding as the container of the included ads layout
    ViewDataBinding binding = includedAdsBinding;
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
    includedAdsBinding.k();
  }

  @Override
  public final boolean m() {
    synchronized(this) {
    // Dirty if either this binding or the included one is. Only the own flags are read under the
    // lock.
    if(dirtyFlags !=0) return true;
    }
    if(includedAdsBinding.m()) return true;
    return false ;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // The value is 2 here rather than 1. The included binding is marked through its own n()
      // before r() runs on this one.
      dirtyFlags = 2;
    }
    includedAdsBinding.n();
    r();
  }

  @Override
  public final void s(@Nullable n_2 lifecycleOwner) {
    // The included binding receives the same lifecycle owner, after the superclass call.
    super.s(lifecycleOwner);
    includedAdsBinding.s(lifecycleOwner);
  }
}
