/*
 * Abstract binding base for a row holding a check box, a circular image and a title text view,
 * stored as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView title;

    /**
     * The argument order is check box, image, title, and subclasses must pass their slots in that
     * order rather than in id-table order.
     */
    public LanguageItemBaseBinding(final Object bindingComponent, final View root, final AppCompatCheckBox checkBox, final CircleImageView avatar, final TextView title) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.title = title;
    }
}
