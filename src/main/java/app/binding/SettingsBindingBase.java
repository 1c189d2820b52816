/*
 * Holds the settings screen's named views and its included shimmer binding as final fields, set
 * once by SettingsBinding. Passing 1 to ViewDataBinding gives it one local field slot, against 0
 * in the bases that have no include.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {



  @NonNull
  public final android.widget.FrameLayout frAds;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBack;


  @NonNull
  public final android.widget.LinearLayout lnEdge;


  @NonNull
  public final android.widget.LinearLayout lnEqualizer5Band;


  @NonNull
  public final android.widget.LinearLayout lnLanguage;


  @NonNull
  public final android.widget.LinearLayout lnRate;


  /**
   * This is the binding of the included ads layout, not a view. SettingsBinding forwards
   * invalidation, pending checks, execution and the lifecycle owner to it.
   */
  @NonNull
  public final ShimmerRootBinding includedAdsBinding;


  /**
   * It is typed as AppCompatImageView, so the layout view in slot 9 must be an image view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView swEqualizer5;


  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView swVibration;


  @NonNull
  public final android.widget.TextView tvTitleLanguage;

  /**
   * Parameter order, not slot order, decides which field receives which view.
   */
  public SettingsBindingBase(Object bindingComponent, android.view.View root,
    FrameLayout frAds, AppCompatImageView imgBack, LinearLayout lnEdge,
    LinearLayout lnEqualizer5Band, LinearLayout lnLanguage, LinearLayout lnRate,
    ShimmerRootBinding includedAdsBinding, AppCompatImageView swEqualizer5,
    AppCompatImageView swVibration, TextView tvTitleLanguage) {
      super(bindingComponent, root, 1);
      this.frAds = frAds;
      this.imgBack = imgBack;
      this.lnEdge = lnEdge;
      this.lnEqualizer5Band = lnEqualizer5Band;
      this.lnLanguage = lnLanguage;
      this.lnRate = lnRate;
      this.includedAdsBinding = includedAdsBinding;
      this.swEqualizer5 = swEqualizer5;
      this.swVibration = swVibration;
      this.tvTitleLanguage = tvTitleLanguage;
  }
}
