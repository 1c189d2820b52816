/*
 * Holds the named views of the intro screen, and the binding of its included shimmer layout, as
 * final fields set once by the IntroBinding constructor from the mapped slot array.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IntroBindingBase extends ViewDataBinding {



  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animSwipeToNext;

  @NonNull
  public final android.widget.FrameLayout frAds;

  @NonNull
  public final android.widget.LinearLayout llCircle;


  /**
   * This is a binding, not a view. IntroBinding calls into it to forward invalidation, execution
   * and the lifecycle owner.
   */
  @NonNull
  public final ShimmerRootBinding adsShimmerBinding;

  @NonNull
  public final android.widget.TextView tvGetStart;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView4;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * IntroBinding fills these parameters, in order, from slots 10, 1, 4, 2, 9, 5, 6, 7, 8 and 3.
   */
  public IntroBindingBase(Object bindingComponent, android.view.View root, LottieAnimationView animSwipeToNext,
    FrameLayout frAds, LinearLayout llCircle, ShimmerRootBinding adsShimmerBinding,
    TextView tvGetStart, AppCompatImageView imageView1, AppCompatImageView imageView2,
    AppCompatImageView imageView3, AppCompatImageView imageView4, ViewPager2 viewPager) {
      // Passes 1 as the local field count, one more than the bases whose layouts have no included
      // binding.
      super(bindingComponent, root, 1);
      this.animSwipeToNext = animSwipeToNext;
      this.frAds = frAds;
      this.llCircle = llCircle;
      this.adsShimmerBinding = adsShimmerBinding;
      this.tvGetStart = tvGetStart;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.viewPager = viewPager;
  }
}
