/*
 * Holds references to the home screen's views: a banner frame, a content frame, a tab layout, the
 * root layout, a divider, five image views and two text views. The class is abstract and tracks no
 * observable local fields, so an implementation only has to supply each view through the
 * constructor.
 */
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

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frBanner;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Declared as plain View, so any view type fits this field.
     */
    @NonNull
    public final View divider;
    /**
     * Typed as ImageView, while the other four image fields are AppCompatImageView.
     */
    @NonNull
    public final ImageView imageChooseMusic;
    @NonNull
    public final AppCompatImageView imageNext;
    @NonNull
    public final AppCompatImageView imagePlay;
    @NonNull
    public final AppCompatImageView imagePrevious;
    @NonNull
    public final AppCompatImageView imgSetting;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textNameSong;

    /**
     * The parameters run in a different order from the field declarations: the images come before
     * divider, rootLayout and tabLayout. An implementation must follow this signature, not the
     * field list. Swapping two views of the same type still compiles but binds the wrong view.
     */
    public HomeBinding(Object _bindingComponent, View _root, FrameLayout frBanner,
                          FrameLayout contentFrame, ImageView imageChooseMusic,
                          AppCompatImageView imageNext, AppCompatImageView imagePlay,
                          AppCompatImageView imagePrevious, AppCompatImageView imgSetting,
                          View divider, ConstraintLayout rootLayout, TabLayout tabLayout,
                          TextView titleText, TextView textNameSong) {

        // 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0x0);
        this.frBanner = frBanner;
        this.contentFrame = contentFrame;
        this.imageChooseMusic = imageChooseMusic;
        this.imageNext = imageNext;
        this.imagePlay = imagePlay;
        this.imagePrevious = imagePrevious;
        this.imgSetting = imgSetting;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.textNameSong = textNameSong;
    }
}
