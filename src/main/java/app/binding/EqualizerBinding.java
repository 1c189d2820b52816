/*
 * Declares the view references for the equalizer screen's data binding as an abstract
 * ViewDataBinding. Its only constructor takes the two Croller knobs, the ad frame, the permission
 * image, the two linear panels, the scroll view, the equalizer list and its label, and stores each
 * in a final field for callers to use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.utils.LockableScrollView;
import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * 基类 均衡器页面
 */
public abstract class EqualizerBinding extends ViewDataBinding {
    /**
     * Slot 10 of the implementation's array, mapped from R.id.croller_bass.
     */
    @NonNull
    public final Croller bassCroller;

    @NonNull
    public final Croller virtualizerCroller;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final AppCompatImageView imgPermission;

    @NonNull
    public final LinearLayout lnEqualizer;

    @NonNull
    public final LinearLayout lnSaver;

    /**
     * Mapped from R.id.myScrollView into slot 1, so the field name and the id differ.
     */
    @NonNull
    public final LockableScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerViewEqualizer;

    @NonNull
    public final TextView tvEqualizer;

	/**
	 * 构造
	 */
	public EqualizerBinding(Object _bindingComponent, View _root, Croller bassCroller, Croller virtualizerCroller, FrameLayout frAds, AppCompatImageView imgPermission, LinearLayout lnEqualizer, LinearLayout lnSaver, LockableScrollView scrollView, RecyclerView recyclerViewEqualizer, TextView tvEqualizer) {
        // Zero local fields: nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.bassCroller = bassCroller;
        this.virtualizerCroller = virtualizerCroller;
        this.frAds = frAds;
        this.imgPermission = imgPermission;
        this.lnEqualizer = lnEqualizer;
        this.lnSaver = lnSaver;
        this.scrollView = scrollView;
        this.recyclerViewEqualizer = recyclerViewEqualizer;
        this.tvEqualizer = tvEqualizer;
    }


}
