/*
 * Abstract binding base holding a custom vertical seek bar and a label text view, both supplied by
 * a subclass. It declares no observable fields and passes 0 as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrito.template.ui.custom.verticalseekbar.VerticalSeekbarCustom;

public abstract class SeekbarTextBinding extends ViewDataBinding {
    @NonNull
    public final VerticalSeekbarCustom seekbar;
    @NonNull
    public final TextView label;

    public SeekbarTextBinding(final Object bindingComponent, final View root, final VerticalSeekbarCustom seekbar, final TextView label) {
        super(bindingComponent, root, 0);
        this.seekbar = seekbar;
        this.label = label;
    }
}
