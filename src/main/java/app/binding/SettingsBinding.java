/*
 * Binds the settings screen, where the ads container in slot 1 carries an included shimmer layout
 * bound into slot 2. The constructor maps fifteen slots, casts the unnamed views, registers the
 * included binding as contained and tags the root. Each of invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner also reaches includedAdsBinding, so the child's state
 * follows the parent's.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tools.sound.booster.equalizer2.R;

public final class SettingsBinding extends SettingsBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);

  static {
    // The include inside slot 1 is bound as ads_shimmer_native_large into slot 2, and
    // IncludedLayouts(15) is sized to the fifteen slots.
    includes.setIncludes(1,
    new String[] {"ads_shimmer_native_large"},
    new int[] {2},
    new int[] {R.layout.ads_shimmer_native_large});
  }

  @Nullable
  public static final SparseIntArray viewIndexMap;
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    // Id slots begin at 3 because indexes 0 to 2 hold the root, the ads container and the include.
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
  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots cover indexes 0 to 14, where relay_ads is the highest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIndexMap));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slots 1, 4, 11, 8, 12, 10, 2, 9, 7 and 13 in parameter order.
    // sw_equalizer_5 and sw_vibration are cast to AppCompatImageView, so the layout must declare
    // them as image views.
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
    frAds.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // register this binding as the container of the included ads layout
    ViewDataBinding binding = includedAdsBinding;
    if (binding != null) {
      // After this call, a rebind requested by the child is requested on this binding instead.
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
    // The child runs its own pending work after this binding's flags are cleared.
    executeBindingsOn(includedAdsBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
    if(dirtyFlags !=0) return true;
    }
    // This binding's own flags are read under the lock, and the child is asked only after the lock
    // is released.
    if(includedAdsBinding.hasPendingBindings()) return true;
    return false ;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The value is 2 here rather than 1. The included binding is marked through its own
      // invalidateAll() before requestRebind() runs on this one.
      dirtyFlags = 2;
    }
    includedAdsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the child on the same lifecycle owner as this binding.
    includedAdsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no observed field change triggers a rebind.
    return false;
  }
}
