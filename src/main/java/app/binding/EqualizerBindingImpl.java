/*
 * Builds EqualizerBinding from an inflated equalizer layout. A static id-to-slot map lets
 * mapBindings fill a 13-entry array, and the private constructor casts slots into the base fields.
 * It then clears the root's layout tag and tags the root with this binding. A dirty flag set by
 * invalidateAll and cleared by executeBindings is the only rebind state, since there are no
 * variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.utils.LockableScrollView;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.tools.sound.booster.equalizer2.R;

/**
 * 数据绑定实现类
 */
public final  class EqualizerBindingImpl extends EqualizerBinding {

    /**
     * Covers slots 1 to 12; slot 0 is the root, located by its tag.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.myScrollView, 1);
        viewIdToIndex.put(R.id.fr_ads, 2);
        viewIdToIndex.put(R.id.card_equalizer, 3);
        viewIdToIndex.put(R.id.ln_equalizer, 4);
        viewIdToIndex.put(R.id.tv_equalizer, 5);
        viewIdToIndex.put(R.id.card_save, 6);
        viewIdToIndex.put(R.id.ln_saver, 7);
        viewIdToIndex.put(R.id.img_permission, 8);
        // Slots 3, 6 and 9 are mapped but never stored in fields, only cast in the constructor.
        viewIdToIndex.put(R.id.ln_Croller, 9);
        viewIdToIndex.put(R.id.croller_bass, 10);
        viewIdToIndex.put(R.id.croller_vitualizer, 11);
        viewIdToIndex.put(R.id.recycler_view_equalizer, 12);
    }

    public long dirtyFlags = -1L;

    /**
     * 关键构造方法
     */
    public EqualizerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 equals the highest mapped slot, 12, plus one for the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdToIndex));
    }

    private EqualizerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // bassCroller is slot 10 but comes first.
        super(bindingComponent, view, (Croller) bindings[10], (Croller) bindings[11], (FrameLayout) bindings[2], (AppCompatImageView) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LockableScrollView) bindings[1], (RecyclerView) bindings[12], (TextView) bindings[5]);
        // 无对应字段的视图
        CardView cardView = (CardView) bindings[3];
        CardView cardSave = (CardView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // A keyed tag, separate from the plain root tag cleared just above.
        view.setTag(R.id.dataBinding, this);
        // Marks bindings dirty and requests a rebind straight away.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are defined, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
