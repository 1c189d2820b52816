package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Home screen views: ad and content frames, a tab bar, the root layout, a divider, a logo, four
 * image buttons and two text views. No variables are bound, so zero local fields are passed up.
 */
public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so any view type in the layout fits here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final AppCompatImageView settingsButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Parameter order differs from field declaration order: the logo and buttons come before
     * divider, rootLayout and tabLayout. Arguments must follow this list, not the field order.
     */
    public HomeBinding(Object _bindingComponent, View _root, FrameLayout adLayout,
                          FrameLayout contentFrame, ImageView logoImage,
                          AppCompatImageView backButton, AppCompatImageView menuButton,
                          AppCompatImageView settingsButton, AppCompatImageView shareButton,
                          View divider, ConstraintLayout rootLayout, TabLayout tabLayout,
                          TextView titleText, TextView subtitleText) {

        super(_bindingComponent, _root, 0x0);
        this.adLayout = adLayout;
        this.contentFrame = contentFrame;
        this.logoImage = logoImage;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
