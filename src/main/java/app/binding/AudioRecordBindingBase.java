/*
 * Holds the four views of the audio record layout that callers reach by name, as final fields set
 * once from the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AudioRecordBindingBase extends ViewDataBinding {



  @NonNull
  public final android.widget.FrameLayout frBanner;

  @NonNull
  public final android.widget.ImageView imvFinish;


  @NonNull
  public final android.view.View includedView;


  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swAudioRecord;

  public AudioRecordBindingBase(Object bindingComponent, android.view.View root,
    FrameLayout frBanner, ImageView imvFinish, View includedView, SwitchCompat swAudioRecord) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
    super(bindingComponent,root,0);
    this.frBanner = frBanner;
    this.imvFinish = imvFinish;
    this.includedView = includedView;
    this.swAudioRecord = swAudioRecord;
  }
}
