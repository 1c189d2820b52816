/*
 * Binds the warning dialog. Five slots are mapped, only the tv_ok view becomes a field, and the
 * background image, title and body text are just cast. The root is tagged with this binding and
 * invalidateAll runs last, leaving one pending rebind that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.sound.booster.equalizer2.R;

public final class WarningDialogBinding extends WarningDialogBindingBase {

  @Nullable
  public static final SparseIntArray viewIndexMap;
  public long dirtyFlags;

  static {
    // Ids fill slots 1 to 4, and slot 0 is the root, found by its tag.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.img_bg_warning, 1);
    viewIndexMap.put(R.id.tv_title, 2);
    viewIndexMap.put(R.id.tv_contain, 3);
    viewIndexMap.put(R.id.tv_ok, 4);
  }

  public WarningDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots, indexes 0 to 4, and the highest is tv_ok.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private WarningDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the only view passed on, and it becomes WarningDialogBindingBase.tvOk.
    super(bindingComponent, root, (TextView) bindings[4]);
    // Starts with every bit set. invalidateAll() then replaces it with 1.
    dirtyFlags = -1L;
    // views without a field are only type-checked
    ShapeableImageView imgBgWarning = (ShapeableImageView) bindings[1];
    TextView tvContain = (TextView) bindings[3];
    TextView tvTitle = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding,this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0 ;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero value means a rebind is still owed. The value is 1 after invalidateAll and 0
      // after executeBindings.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id gets false, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
