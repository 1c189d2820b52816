/*
 * Binds the audio record layout by mapping its views into a six-slot array and handing the views
 * kept as fields to AudioRecordBindingBase. Slots 0 and 1 are filled from the views' binding tags,
 * and slots 2 to 5 from the id map. The layout has no variables, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

public final class AudioRecordBinding extends AudioRecordBindingBase {

  /**
   * Maps ids to slots for mapBindings. It starts at 2 because slots 0 and 1 are filled from tags,
   * not ids.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap;
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.include, 2);
    viewIndexMap.put(R.id.linear, 3);
    viewIndexMap.put(R.id.sw_audio_record, 4);
    viewIndexMap.put(R.id.imv_finish, 5);
  }

  public AudioRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is six because the highest index in viewIndexMap is 5, so indexes 0 through 5 each
    // need room.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private AudioRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[5], (View) bindings[2],
        (SwitchCompat) bindings[4]);
    dirtyFlags = -1L;
    // views without a field are only type-checked
    LinearLayout linear = (LinearLayout) bindings[3];
    frBanner.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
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
