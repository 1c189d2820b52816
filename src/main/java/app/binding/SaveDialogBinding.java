/*
 * Maps the save dialog's root and seven id views into an eight-slot array, then passes the named
 * ones to SaveDialogBindingBase. The constructor ends by tagging the root with this binding and
 * calling invalidateAll, so a rebind is pending from the start until executeBindings clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.tools.sound.booster.equalizer2.R;

/**
 * Binds the save preset dialog. Five views become fields and two are only cast.
 */
public final class SaveDialogBinding extends SaveDialogBindingBase {

  @Nullable
  public static final SparseIntArray viewIndexMap;
  public long dirtyFlags;

  static {
    // Only the root comes from its tag, so id slots run from 1 to 7.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.new_folder_title, 1);
    viewIndexMap.put(R.id.til_name, 2);
    viewIndexMap.put(R.id.ln_rename, 3);
    viewIndexMap.put(R.id.edt_name_file, 4);
    viewIndexMap.put(R.id.view_error, 5);
    viewIndexMap.put(R.id.btn_cancel, 6);
    viewIndexMap.put(R.id.btn_ok, 7);
  }

  public SaveDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold indexes 0 to 7. A smaller count would leave btn_ok, at index 7, outside the
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private SaveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[6], (Button) bindings[7], (EditText) bindings[4],
        (TextInputLayout) bindings[2], (View) bindings[5]);
    // Every bit is set until invalidateAll, at the end of the constructor, replaces the value with
    // 1.
    dirtyFlags = -1L;
    // views without a field are only type-checked
    RelativeLayout lnRename = (RelativeLayout) bindings[3];
    TextView newFolderTitle = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this object for the root view.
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
      // Returns true from construction until the first executeBindings, because invalidateAll
      // leaves the value at 1.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
