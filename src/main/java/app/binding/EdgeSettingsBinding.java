/*
 * Declares the view references for the edge settings screen's data binding. The class is an
 * abstract ViewDataBinding whose public final fields point at views of the inflated layout:
 * panels, the scroll container, screen-shape previews, radio buttons, the color list and many
 * SeekbarHorizontal sliders. EdgeSettingsBindingImpl builds the view array, casts each slot and
 * passes the views by position into the single constructor, which stores each one once. No
 * variables or observable fields are tracked, so the fields are plain handles for code that drives
 * the screen.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.ui.component.edge.ViewControlHolder;
import com.ralrito.template.ui.component.edge.ViewScreenShape;
import com.ralrito.template.ui.custom.horizontalseekbar.SeekbarHorizontal;
import com.ralrito.template.utils.LockableScrollView;

/**
 * 边缘设置页面
 */
public abstract class EdgeSettingsBinding extends ViewDataBinding {
    /**
     * Filled from slot 57, the highest index of the 58-slot array built by
     * EdgeSettingsBindingImpl.
     */
    @NonNull
    public final LinearLayout disabledSettings;

    /**
     * The seven ViewScreenShape fields take slots 21 to 25, 27 and 28 of the implementation's map,
     * which is not their declaration order; for example edgeHolo comes from slot 23 and
     * edgeWarterDrop from slot 22.
     */
    @NonNull
    public final ViewScreenShape edgeFull;

    @NonNull
    public final ViewScreenShape edgeHolo;

    /**
     * ImageView from slot 4, mapped from R.id.edge_lighting.
     */
    @NonNull
    public final ImageView edgeLighting;

    @NonNull
    public final ViewScreenShape edgeNotch;

    @NonNull
    public final ViewScreenShape edgeNotchOne;

    @NonNull
    public final ViewScreenShape edgeNotchTwo;

    @NonNull
    public final ViewScreenShape edgeWarterDrop;

    @NonNull
    public final ViewScreenShape edgeWarterU;

    /**
     * Slot 2, mapped from R.id.fr_ads.
     */
    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imvAddColor;

    @NonNull
    public final ImageView imvOverlay;

    @NonNull
    public final LinearLayout layoutHolo;

    @NonNull
    public final LinearLayout layoutHoloSetting;

    @NonNull
    public final LinearLayout layoutNotch;

    /**
     * Slot 0, the layout root, which mapBindings finds by its root tag rather than by id; the
     * implementation clears that plain tag after mapping.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout layoutSettingEdge;

    @NonNull
    public final LinearLayout layoutView1;

    @NonNull
    public final LinearLayout layoutView2;

    @NonNull
    public final LinearLayout layoutView3;

    @NonNull
    public final LinearLayout layoutView4;

    @NonNull
    public final LinearLayout layoutView5;

    /**
     * Slot 1, mapped from R.id.myScrollView.
     */
    @NonNull
    public final LockableScrollView myScrollView;

    /**
     * Declared before left and right, but taken from slot 41, which sits between left (40) and
     * right (42); the implementation's positional arguments follow this field order, not slot
     * order.
     */
    @NonNull
    public final RadioButton radioButtonCenter;

    @NonNull
    public final RadioButton radioButtonLeft;

    @NonNull
    public final RadioButton radioButtonRight;

    @NonNull
    public final RecyclerView rcvColor;

    /**
     * seek1 to seek5 come from slots 31, 34, 50, 53 and 56, each placed after the tvView and
     * layoutView with the same number in the map.
     */
    @NonNull
    public final SeekbarHorizontal seek1;

    @NonNull
    public final SeekbarHorizontal seek2;

    @NonNull
    public final SeekbarHorizontal seek3;

    @NonNull
    public final SeekbarHorizontal seek4;

    @NonNull
    public final SeekbarHorizontal seek5;

    @NonNull
    public final SeekbarHorizontal seekBarBottomRadius;

    @NonNull
    public final SeekbarHorizontal seekBarSpeed;

    @NonNull
    public final SeekbarHorizontal seekBarWidthEdge;

    @NonNull
    public final SeekbarHorizontal seekHeightHolo;

    @NonNull
    public final SeekbarHorizontal seekPositionHeightHolo;

    @NonNull
    public final SeekbarHorizontal seekPositionWidthHolo;

    @NonNull
    public final SeekbarHorizontal seekWidthHolo;

    /**
     * Declared last among the sliders but mapped from slot 15, the first slider slot.
     */
    @NonNull
    public final SeekbarHorizontal seekBarTopRadius;

    @NonNull
    public final TextView tvTitleEdit;

    @NonNull
    public final TextView tvView1;

    @NonNull
    public final TextView tvView2;

    @NonNull
    public final TextView tvView3;

    @NonNull
    public final TextView tvView4;

    @NonNull
    public final TextView tvView5;

    /**
     * Slot 43, mapped from R.id.viewControlHold.
     */
    @NonNull
    public final ViewControlHolder viewControlHolder;

	/**
	 * 带全部参数构造
	 */
    public EdgeSettingsBinding(Object _bindingComponent, View _root, LinearLayout disabledSettings, ViewScreenShape edgeFull, ViewScreenShape edgeHolo, ImageView edgeLighting, ViewScreenShape edgeNotch, ViewScreenShape edgeNotchOne, ViewScreenShape edgeNotchTwo, ViewScreenShape edgeWarterDrop, ViewScreenShape edgeWarterU, FrameLayout frAds, ImageView imvAddColor, ImageView imvOverlay, LinearLayout layoutHolo, LinearLayout layoutHoloSetting, LinearLayout layoutNotch, ConstraintLayout rootLayout, LinearLayout layoutSettingEdge, LinearLayout layoutView1, LinearLayout layoutView2, LinearLayout layoutView3, LinearLayout layoutView4, LinearLayout layoutView5, LockableScrollView myScrollView, RadioButton radioButtonCenter, RadioButton radioButtonLeft, RadioButton radioButtonRight, RecyclerView rcvColor, SeekbarHorizontal seek1, SeekbarHorizontal seek2, SeekbarHorizontal seek3, SeekbarHorizontal seek4, SeekbarHorizontal seek5, SeekbarHorizontal seekBarBottomRadius, SeekbarHorizontal seekBarSpeed, SeekbarHorizontal seekBarWidthEdge, SeekbarHorizontal seekHeightHolo, SeekbarHorizontal seekPositionHeightHolo, SeekbarHorizontal seekPositionWidthHolo, SeekbarHorizontal seekWidthHolo, SeekbarHorizontal seekBarTopRadius, TextView tvTitleEdit, TextView tvView1, TextView tvView2, TextView tvView3, TextView tvView4, TextView tvView5, ViewControlHolder viewControlHolder) {
        // Passes 0 local fields, so the base tracks no observables; this matches onFieldChange
        // always returning false in the implementation.
        super(_bindingComponent, _root, 0);
        // Assignments follow parameter order; because many neighbouring parameters share a type,
        // swapping two of them still compiles but silently binds the wrong view.
        this.disabledSettings = disabledSettings;
        this.edgeFull = edgeFull;
        this.edgeHolo = edgeHolo;
        this.edgeLighting = edgeLighting;
        this.edgeNotch = edgeNotch;
        this.edgeNotchOne = edgeNotchOne;
        this.edgeNotchTwo = edgeNotchTwo;
        this.edgeWarterDrop = edgeWarterDrop;
        this.edgeWarterU = edgeWarterU;
        this.frAds = frAds;
        this.imvAddColor = imvAddColor;
        this.imvOverlay = imvOverlay;
        this.layoutHolo = layoutHolo;
        this.layoutHoloSetting = layoutHoloSetting;
        this.layoutNotch = layoutNotch;
        this.rootLayout = rootLayout;
        this.layoutSettingEdge = layoutSettingEdge;
        this.layoutView1 = layoutView1;
        this.layoutView2 = layoutView2;
        this.layoutView3 = layoutView3;
        this.layoutView4 = layoutView4;
        this.layoutView5 = layoutView5;
        this.myScrollView = myScrollView;
        this.radioButtonCenter = radioButtonCenter;
        this.radioButtonLeft = radioButtonLeft;
        this.radioButtonRight = radioButtonRight;
        this.rcvColor = rcvColor;
        this.seek1 = seek1;
        this.seek2 = seek2;
        this.seek3 = seek3;
        this.seek4 = seek4;
        this.seek5 = seek5;
        this.seekBarBottomRadius = seekBarBottomRadius;
        this.seekBarSpeed = seekBarSpeed;
        this.seekBarWidthEdge = seekBarWidthEdge;
        this.seekHeightHolo = seekHeightHolo;
        this.seekPositionHeightHolo = seekPositionHeightHolo;
        this.seekPositionWidthHolo = seekPositionWidthHolo;
        this.seekWidthHolo = seekWidthHolo;
        this.seekBarTopRadius = seekBarTopRadius;
        this.tvTitleEdit = tvTitleEdit;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.tvView3 = tvView3;
        this.tvView4 = tvView4;
        this.tvView5 = tvView5;
        this.viewControlHolder = viewControlHolder;
    }



}
