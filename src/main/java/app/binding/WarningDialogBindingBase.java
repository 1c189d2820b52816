/*
 * Exposes the dialog's tv_ok view as a final field, and the 0 passed to ViewDataBinding means no
 * observed local fields.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WarningDialogBindingBase extends ViewDataBinding {



  @NonNull
  public final android.widget.TextView tvOk;

  public WarningDialogBindingBase(Object bindingComponent, android.view.View root,
    TextView tvOk) {
    super(bindingComponent, root,0);
    this.tvOk = tvOk;
  }
}
