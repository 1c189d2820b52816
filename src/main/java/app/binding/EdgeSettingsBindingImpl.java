/*
 * Turns an inflated edge settings layout into a ready EdgeSettingsBinding. A static map from view
 * ids to slot numbers lets the library's mapBindings fill a 58-entry array. The private
 * constructor then casts chosen slots into the base class fields, clears the root's layout tag and
 * registers itself on the view. Rebinding is reduced to a dirty flag: invalidateAll marks it,
 * executeBindings clears it and hasPendingBindings reports it. No variables or observed fields are
 * accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.ui.component.edge.ViewControlHolder;
import com.ralrito.template.ui.component.edge.ViewScreenShape;
import com.ralrito.template.ui.custom.horizontalseekbar.SeekbarHorizontal;
import com.ralrito.template.utils.LockableScrollView;
import com.tools.sound.booster.equalizer2.R;

/**
 * 数据绑定类
 */
public final  class EdgeSettingsBindingImpl extends EdgeSettingsBinding {

    /**
     * Keys are view ids and values are slot indexes into the array from mapBindings; slot 0 is
     * left out because the root is found by its tag.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Entries run from 1 to 57 with no gaps, so the array size passed to mapBindings must be
        // 58; an id outside this map gets no slot and no field.
        viewIdToIndex.put(R.id.myScrollView, 1);
        viewIdToIndex.put(R.id.fr_ads, 2);
        viewIdToIndex.put(R.id.layout_edge_status, 3);
        viewIdToIndex.put(R.id.edge_lighting, 4);
        viewIdToIndex.put(R.id.layout_overlay, 5);
        viewIdToIndex.put(R.id.imv_overlay, 6);
        viewIdToIndex.put(R.id.layout_settings, 7);
        viewIdToIndex.put(R.id.layout_color, 8);
        viewIdToIndex.put(R.id.tv_title_edit, 9);
        viewIdToIndex.put(R.id.constraintLayout, 10);
        viewIdToIndex.put(R.id.imv_add_color, 11);
        viewIdToIndex.put(R.id.rcv_color, 12);
        viewIdToIndex.put(R.id.layout_border, 13);
        viewIdToIndex.put(R.id.tv_title_border, 14);
        viewIdToIndex.put(R.id.seekbar_top_radius, 15);
        viewIdToIndex.put(R.id.seek_bar_bottom_radius, 16);
        viewIdToIndex.put(R.id.seek_bar_width_edge, 17);
        viewIdToIndex.put(R.id.seek_bar_speed, 18);
        viewIdToIndex.put(R.id.layout_setting_edge, 19);
        viewIdToIndex.put(R.id.layout_holo, 20);
        viewIdToIndex.put(R.id.edge_full, 21);
        viewIdToIndex.put(R.id.edge_warter_drop, 22);
        viewIdToIndex.put(R.id.edge_holo, 23);
        viewIdToIndex.put(R.id.edge_notch, 24);
        viewIdToIndex.put(R.id.edge_warter_u, 25);
        viewIdToIndex.put(R.id.layout_notch, 26);
        viewIdToIndex.put(R.id.edge_notch_one, 27);
        viewIdToIndex.put(R.id.edge_notch_two, 28);
        viewIdToIndex.put(R.id.layout_view1, 29);
        viewIdToIndex.put(R.id.tv_view1, 30);
        viewIdToIndex.put(R.id.seek_1, 31);
        viewIdToIndex.put(R.id.layout_view2, 32);
        viewIdToIndex.put(R.id.tv_view2, 33);
        viewIdToIndex.put(R.id.seek_2, 34);
        viewIdToIndex.put(R.id.layout_holo_setting, 35);
        viewIdToIndex.put(R.id.seek_width_holo, 36);
        viewIdToIndex.put(R.id.seek_height_holo, 37);
        viewIdToIndex.put(R.id.imv_position, 38);
        viewIdToIndex.put(R.id.radioGroup, 39);
        viewIdToIndex.put(R.id.radio_button_left, 40);
        viewIdToIndex.put(R.id.radio_button_center, 41);
        viewIdToIndex.put(R.id.radio_button_right, 42);
        viewIdToIndex.put(R.id.viewControlHold, 43);
        viewIdToIndex.put(R.id.tv_view_width_holo, 44);
        viewIdToIndex.put(R.id.seek_position_width_holo, 45);
        viewIdToIndex.put(R.id.tv_view_height_holo, 46);
        viewIdToIndex.put(R.id.seek_position_height_holo, 47);
        viewIdToIndex.put(R.id.layout_view3, 48);
        viewIdToIndex.put(R.id.tv_view3, 49);
        viewIdToIndex.put(R.id.seek_3, 50);
        viewIdToIndex.put(R.id.layout_view4, 51);
        viewIdToIndex.put(R.id.tv_view4, 52);
        viewIdToIndex.put(R.id.seek_4, 53);
        viewIdToIndex.put(R.id.layout_view5, 54);
        viewIdToIndex.put(R.id.tv_view5, 55);
        viewIdToIndex.put(R.id.seek_5, 56);
        viewIdToIndex.put(R.id.disabled_settings, 57);
    }

    /**
     * Any nonzero value means bindings are pending; -1 marks everything dirty before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public EdgeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 58 is the slot count (indexes 0 to 57); the null argument passes no include-layout info,
        // so every slot comes from ids or tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 58, null, viewIdToIndex));
    }

    private EdgeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction throws
        // ClassCastException; for example slot 31 (R.id.seek_1) must be a SeekbarHorizontal
        // because it becomes seek1.
        super(bindingComponent, view, (LinearLayout) bindings[57], (ViewScreenShape) bindings[21], (ViewScreenShape) bindings[23], (ImageView) bindings[4], (ViewScreenShape) bindings[24], (ViewScreenShape) bindings[27], (ViewScreenShape) bindings[28], (ViewScreenShape) bindings[22], (ViewScreenShape) bindings[25], (FrameLayout) bindings[2], (ImageView) bindings[11], (ImageView) bindings[6], (LinearLayout) bindings[20], (LinearLayout) bindings[35], (LinearLayout) bindings[26], (ConstraintLayout) bindings[0], (LinearLayout) bindings[19], (LinearLayout) bindings[29], (LinearLayout) bindings[32], (LinearLayout) bindings[48], (LinearLayout) bindings[51], (LinearLayout) bindings[54], (LockableScrollView) bindings[1], (RadioButton) bindings[41], (RadioButton) bindings[40], (RadioButton) bindings[42], (RecyclerView) bindings[12], (SeekbarHorizontal) bindings[31], (SeekbarHorizontal) bindings[34], (SeekbarHorizontal) bindings[50], (SeekbarHorizontal) bindings[53], (SeekbarHorizontal) bindings[56], (SeekbarHorizontal) bindings[16], (SeekbarHorizontal) bindings[18], (SeekbarHorizontal) bindings[17], (SeekbarHorizontal) bindings[37], (SeekbarHorizontal) bindings[47], (SeekbarHorizontal) bindings[45], (SeekbarHorizontal) bindings[36], (SeekbarHorizontal) bindings[15], (TextView) bindings[9], (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[49], (TextView) bindings[52], (TextView) bindings[55], (ViewControlHolder) bindings[43]);
        // 无对应字段的视图
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];
        // These slots have no field, so they are only cast here and then dropped; the casts still
        // fail fast if the layout's view types change.
        ImageView imvPosition = (ImageView) bindings[38];
        ConstraintLayout layoutBorder = (ConstraintLayout) bindings[13];
        ConstraintLayout layoutColor = (ConstraintLayout) bindings[8];
        RelativeLayout layoutEdgeStatus = (RelativeLayout) bindings[3];
        RelativeLayout layoutOverlay = (RelativeLayout) bindings[5];
        LinearLayout layoutSettings = (LinearLayout) bindings[7];
        RadioGroup radioGroup = (RadioGroup) bindings[39];
        TextView tvTitleBorder = (TextView) bindings[14];
        TextView tvViewHeightHolo = (TextView) bindings[46];
        TextView tvViewWidthHolo = (TextView) bindings[44];
        // Clears the plain tag mapBindings used to place the root at slot 0, so the layout's tag
        // string is not left on the view.
        this.rootLayout.setTag(null);
        // Stores the binding under a keyed tag, separate from the plain tag cleared above, so the
        // binding can be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that executeBindings and hasPendingBindings
            // use.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released; the base class decides when executeBindings actually
        // runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no change was handled, matching the zero local fields
        // passed to the base constructor.
        return false;
    }
}
