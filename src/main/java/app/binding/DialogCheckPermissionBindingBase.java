/*
 * Abstract data-binding base that holds one button, three icon views and three linear-layout
 * panels in public final fields. A subclass constructor supplies every view, and the class
 * declares no observable fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckPermissionBindingBase extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView iconA;
    @NonNull
    public final AppCompatImageView iconB;
    @NonNull
    public final AppCompatImageView iconC;
    @NonNull
    public final LinearLayout panelA;
    @NonNull
    public final LinearLayout panelB;
    @NonNull
    public final LinearLayout panelC;

    public DialogCheckPermissionBindingBase(final Object bindingComponent, final View root, final Button button, final AppCompatImageView iconA, final AppCompatImageView iconB, final AppCompatImageView iconC, final LinearLayout panelA, final LinearLayout panelB, final LinearLayout panelC) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
    }
}
