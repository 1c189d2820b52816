/*
 * Binds the music player layout onto HomeBinding, handing twelve of its fifteen mapped slots to
 * that parent constructor and only casting the other three. The layout has no variables and no
 * includes, so the binding's only state is dirtyFlags. invalidateAll sets it to 1, executeBindings
 * clears it and hasPendingBindings reads it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.tools.sound.booster.equalizer2.R;

public final class MusicPlayerBinding extends HomeBinding {

  /**
   * Slots 2 to 14 are found by id, while slots 0 and 1 come from the views' binding tags.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap;
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.include, 2);
    viewIndexMap.put(R.id.ctr_toolbar, 3);
    viewIndexMap.put(R.id.img_setting, 4);
    viewIndexMap.put(R.id.frame_container, 5);
    viewIndexMap.put(R.id.tab_layout, 6);
    viewIndexMap.put(R.id.layout_controller, 7);
    viewIndexMap.put(R.id.image_next, 8);
    viewIndexMap.put(R.id.image_play, 9);
    viewIndexMap.put(R.id.image_previous, 10);
    viewIndexMap.put(R.id.image_choose_music, 11);
    viewIndexMap.put(R.id.text_name_song, 12);
    viewIndexMap.put(R.id.text_name_artis, 13);
    viewIndexMap.put(R.id.ll_banner, 14);
  }

  public MusicPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots cover indexes 0 to 14, the highest being ll_banner.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
  }

  private MusicPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root ConstraintLayout, is passed to the parent too, unlike the other bindings
    // here, which only cast the root.
    super(bindingComponent, root, (FrameLayout) bindings[1], (FrameLayout) bindings[5], (ImageView) bindings[11],
        (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[4], (View) bindings[2], (ConstraintLayout) bindings[0],
        (TabLayout) bindings[6], (TextView) bindings[13], (TextView) bindings[12]);
    // Starts with every bit set. invalidateAll() replaces it at the end of the constructor.
    dirtyFlags = -1L;
    // views without a field are only type-checked
    ConstraintLayout ctrToolbar = (ConstraintLayout) bindings[3];
    ConstraintLayout layoutController = (ConstraintLayout) bindings[7];
    LinearLayoutCompat llBanner = (LinearLayoutCompat) bindings[14];
    // Clears the binding tags left on the tagged views now that mapping is done.
    frBanner.setTag(null);
    rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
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
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
