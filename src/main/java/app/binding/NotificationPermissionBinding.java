/*
 * Exposes a switch image and a LinearLayout for one layout. It tracks no observable local fields
 * (count 0 in the super call).
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationPermissionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageSwitch;

    @NonNull
    public final LinearLayout notificationLayout;

    public NotificationPermissionBinding(Object _bindingComponent, View _root, AppCompatImageView imageSwitch, LinearLayout notificationLayout) {
        super(_bindingComponent, _root, 0x0);
        this.imageSwitch = imageSwitch;
        this.notificationLayout = notificationLayout;
    }
}
