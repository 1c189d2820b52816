/*
 * Shares one target across three roles: forwarding a JSONArray to a static method of the native ad
 * class, an alpha-scaled fade-out, and handling the result of the main activity's permission
 * request. That handler ignores the result value and asks again for the permission state: when all
 * are held it refreshes the permission dialog and opens a vendor auto-start screen, otherwise it
 * shows the dialog again with two toasts.
 */
package app.animation;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.sound.booster.equalizer2.R;

import org.json.JSONArray;

import app.dialog.PermissionDialog;
import functions.ResultMapper;
import kotlin.jvm.internal.Intrinsics;
import app.network.AppInstances;
import utils.AutoStart;

public final class PermissionCallback implements AnimatorStartCallback,
        ResultMapper, ActivityResultCallback {
    public final Object target;

    public PermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object data) {
        return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) target,
                (JSONArray) data);
    }

    @Override
    public void animate() {
        ViewAnimator animator = (ViewAnimator) target;
        float alpha = animator.view.getAlpha();
        animator.setFloatValues(alpha, 0.0f);
        // Alpha 0.6 gives 90 ms, so a partly faded view finishes at the same speed as a fully
        // opaque one.
        animator.setDuration((long) (alpha * 150.0f));
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (AppInstances.INSTANCE.hasAllPermissions(activity)) {
            PermissionDialog permissionDialog = activity.permissionDialog;
            if (permissionDialog != null) {
                permissionDialog.updatePermissionState();
            }
            Intent[] autoStartIntents = AutoStart.AUTO_START_INTENTS;
            Intrinsics.checkNotNullExpressionValue(autoStartIntents, "AUTO_START_INTENTS");
            // Open the first vendor auto-start screen that this device can resolve
            for (Intent intent : autoStartIntents) {
                PackageManager packageManager = activity.getPackageManager();
                Intrinsics.checkNotNull(intent);
                // MATCH_DEFAULT_ONLY is the same matching that startActivity uses.
                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    try {
                        // The first resolvable intent ends the loop either way: if starting it
                        // throws, AutoStart.openSettings runs instead and later intents are not
                        // tried. If none resolves, nothing opens.
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        AutoStart.openSettings(activity);
                        return;
                    }
                }
            }
            return;
        }
        Dialog dialog = activity.permissionDialog;
        if (dialog != null) {
            dialog.show();
        }
        // The dialog may be null; the two toasts still show, queued one after the other.
        Toast.makeText(activity, activity.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, activity.getString(R.string.go_setting_permission), Toast.LENGTH_SHORT).show();
    }
}
