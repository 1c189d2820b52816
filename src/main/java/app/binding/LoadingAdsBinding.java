package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Loading screen: a container frame, the included small shimmer binding, a progress bar and
 * loading text. As in ExitDialogBinding, one local field is passed up.
 */
public abstract class LoadingAdsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ShimmerAdsSmallBinding shimmerInclude;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvLoading;

    public LoadingAdsBinding(Object _bindingComponent, View _root, FrameLayout frAds, ShimmerAdsSmallBinding shimmerInclude, ProgressBar progressBar, AppCompatTextView tvLoading) {
        super(_bindingComponent, _root, 0x1);
        this.frAds = frAds;
        this.shimmerInclude = shimmerInclude;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }
}
