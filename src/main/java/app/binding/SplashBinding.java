/*
 * Abstract binding for the splash layout that exposes the banner frame, the splash image and an
 * included view. The constructor stores each one once and registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final AppCompatImageView imgSplash;

  /**
   * Typed as plain View because mapBindings receives no include-layout info in SplashBindingImpl.
   */
  @NonNull
  public final View includedView;

/**
 * 带全部参数构造
 */
  public SplashBinding(Object _bindingComponent, View _root,
      FrameLayout frBanner, AppCompatImageView imgSplash, View includedView) {
    super(_bindingComponent, _root, 0);
    this.frBanner = frBanner;
    this.imgSplash = imgSplash;
    this.includedView = includedView;
  }


  }
