/*
 * Holds the seven rating dialog views that callers use by name, as final fields set once from the
 * RateDialogBinding constructor.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBindingBase extends ViewDataBinding {



  @NonNull
  public final android.widget.TextView btnLater;

  @NonNull
  public final android.widget.TextView btnRate;



  @NonNull
  public final android.widget.EditText editFeedback;


  /**
   * Filled from slot 5, the view whose id is imgIcon, and not from slot 4, which holds imageView.
   */
  @NonNull
  public final android.widget.ImageView imgIcon;


  /**
   * Filled from slot 9, the view whose id is rtb.
   */
  @NonNull
  public final android.widget.RatingBar ratingBar;


  @NonNull
  public final android.widget.TextView tvContent;


  @NonNull
  public final android.widget.TextView tvTitle;

  public RateDialogBindingBase(Object bindingComponent, android.view.View root,
    TextView btnLater, TextView btnRate, EditText editFeedback, ImageView imgIcon,
    RatingBar ratingBar, TextView tvContent, TextView tvTitle) {
      // The 0 means this binding observes no local fields.
      super(bindingComponent, root, 0);
      this.btnLater = btnLater;
      this.btnRate = btnRate;
      this.editFeedback = editFeedback;
      this.imgIcon = imgIcon;
      this.ratingBar = ratingBar;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
  }
}
