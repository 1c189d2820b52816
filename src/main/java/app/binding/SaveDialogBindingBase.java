package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the save preset dialog. viewError is typed as a plain View.
 */
public abstract class SaveDialogBindingBase extends ViewDataBinding {



  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnOk;


  @NonNull
  public final android.widget.EditText edtNameFile;


  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;


  @NonNull
  public final android.view.View viewError;

  /**
   * SaveDialogBinding passes these in this order from slots 6, 7, 4, 2 and 5.
   */
  public SaveDialogBindingBase(Object bindingComponent, android.view.View root,
    Button btnCancel, Button btnOk, EditText edtNameFile, TextInputLayout tilName,
    View viewError) {
    super(bindingComponent,root,0);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtNameFile = edtNameFile;
    this.tilName = tilName;
    this.viewError = viewError;
  }
}
