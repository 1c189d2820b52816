/*
 * Holds a text view, a cancel icon and a Lottie animation view for one layout, and tracks no
 * observable local fields (count 0).
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    @NonNull
    public final AppCompatImageView cancelIcon;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * The arguments run text, cancelIcon, lottieView. An implementation must pass the views in
     * this order.
     */
    public LottieCancelBinding(Object _bindingComponent, View _root, TextView text, AppCompatImageView cancelIcon, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, 0x0);
        this.text = text;
        this.cancelIcon = cancelIcon;
        this.lottieView = lottieView;
    }
}
