/*
 * Abstract binding base that stores the single text view passed by its subclass and tracks no
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VolumeIndexBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    public VolumeIndexBaseBinding(final Object bindingComponent, final View root, final TextView text) {
        super(bindingComponent, root, 0);
        this.text = text;
    }
}
