/*
 * Binds a seven-slot view tree with a ConstraintLayout root, no includes and no variables. The
 * constructor maps the views by id and passes five of them to VisualizerBinding in argument order
 * rather than slot order. It type-checks the remaining LinearLayout, tags the root with this
 * binding and marks it dirty. executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.ui.custom.visualizerview.VisualizerViewCustom;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.tools.sound.booster.equalizer2.R;

public final class VisualizerBindingImpl extends VisualizerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Here fr_ads is found by id and put in slot 1, whereas the ad layouts reach their frAds
        // through a tag.
        sViewsWithIds.put(R.id.fr_ads, 1);
        sViewsWithIds.put(R.id.layout_visualizer, 2);
        sViewsWithIds.put(R.id.visualizer_1, 3);
        sViewsWithIds.put(R.id.croller, 4);
        sViewsWithIds.put(R.id.visualizer_2, 5);
        sViewsWithIds.put(R.id.recycle_volume, 6);
    }

    public long mDirtyFlags = -1L;

    public VisualizerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 7 covers the root in slot 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VisualizerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are read out of order: 4 for the Croller, 1 for the frame, 6 for the list, then 3
        // and 5 for the two visualizers.
        super(bindingComponent, root, (Croller) bindings[4], (FrameLayout) bindings[1], (RecyclerView) bindings[6],
                (VisualizerViewCustom) bindings[3], (VisualizerViewCustom) bindings[5]);
        // views without a field are still type-checked
        LinearLayout visualizerLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
