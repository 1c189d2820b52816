/*
 * Binds the rating dialog layout. Fourteen slots are mapped, seven views go to
 * RateDialogBindingBase as fields, and the guidelines, the card, one image and one text view are
 * only cast. With no variables, the binding keeps just dirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

public final class RateDialogBinding extends RateDialogBindingBase {

  @Nullable
  public static final SparseIntArray viewIndexMap;
  public long dirtyFlags;

  static {
    // Only slot 0 comes from a tag, because the root is the single tagged view, so the id map
    // starts at 1.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.guideline1, 1);
    viewIndexMap.put(R.id.guideline2, 2);
    viewIndexMap.put(R.id.guideline3, 3);
    // Slot 4 must hold an ImageView.
    viewIndexMap.put(R.id.imageView, 4);
    viewIndexMap.put(R.id.imgIcon, 5);
    viewIndexMap.put(R.id.creenRating, 6);
    viewIndexMap.put(R.id.tvTitle, 7);
    viewIndexMap.put(R.id.tvContent, 8);
    viewIndexMap.put(R.id.rtb, 9);
    viewIndexMap.put(R.id.textbest, 10);
    viewIndexMap.put(R.id.editFeedback, 11);
    viewIndexMap.put(R.id.btnRate, 12);
    viewIndexMap.put(R.id.btnLater, 13);
  }

  public RateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots cover indexes 0 to 13, where btnLater is the highest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
  }

  private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not the slot order. Slots 13, 12, 11, 5, 9, 8
    // and 7 become btnLater, btnRate, editFeedback, imgIcon, ratingBar, tvContent and tvTitle.
    super(bindingComponent, root, (TextView) bindings[13], (TextView) bindings[12], (EditText) bindings[11],
        (ImageView) bindings[5], (RatingBar) bindings[9], (TextView) bindings[8], (TextView) bindings[7]);
    // Starts with every bit set. invalidateAll() then replaces it with 1.
    dirtyFlags = -1L;
    // views without a field are only type-checked
    CardView creenRating = (CardView) bindings[6];
    // If the view mapped here is not a Guideline in the layout, this cast throws
    // ClassCastException during construction.
    Guideline guideline1 = (Guideline) bindings[1];
    Guideline guideline2 = (Guideline) bindings[2];
    Guideline guideline3 = (Guideline) bindings[3];
    ImageView imageView = (ImageView) bindings[4];
    TextView textBest = (TextView) bindings[10];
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Schedules the rebind, and executeBindings then brings dirtyFlags back to 0.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never asks for a rebind.
    return false;
  }
}
