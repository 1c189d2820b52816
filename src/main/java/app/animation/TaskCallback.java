/*
 * Shares one target across six roles, each casting it to its own type: a last-position check over
 * an ArrayList, forwarding saved state to a relay's receiver, counting down a latch when a task
 * finishes, encoding a session event to UTF-8 JSON bytes, sliding a view's translationY back to
 * zero, and handling the overlay permission result of the edge lighting screen.
 */
package app.animation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.tools.sound.booster.equalizer2.R;

import bundles.BundleReceiver;
import com.ralrito.template.ui.component.edge.EdgeLightingFragment;
import items.ItemDivider;
import relay.BundleRelay;
import kotlin.jvm.internal.Intrinsics;
import sessions.EventGDTLogger;
import sessions.SessionEvent;
import sessions.SessionEvents;
import kotlin.text.Charsets;
import transport.PayloadTransformer;
import app.network.AppInstances;
import app.network.SettingsIntentsKt;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class TaskCallback implements AnimatorStartCallback, ItemDivider.PositionCheck,
        BundleReceiver, Continuation, PayloadTransformer, ActivityResultCallback {

    public final Object target;

    public TaskCallback(Object target) {
        this.target = target;
    }

    @Override
    public boolean isLastPosition(int pos) {
        ArrayList dataSet = (ArrayList) target;
        // An empty list compares against -1, so no position is last.
        return pos == dataSet.size() - 1;
    }

    @Override
    public void saveState(Bundle outState) {
        ((BundleRelay) target).receiver.saveState(outState);
    }

    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        // Counts down whether the task succeeded or failed, so a waiting thread is released once
        // the count reaches zero regardless of outcome.
        latch.countDown();
        return null;
    }

    @Override
    public Object apply(Object data) {
        EventGDTLogger logger = (EventGDTLogger) target;
        SessionEvent sessionEvent = (SessionEvent) data;
        Objects.requireNonNull(logger);
        // Encodes to a JSON string, logs it at debug level, then returns its UTF-8 bytes as the
        // payload.
        String json = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
        Intrinsics.checkNotNullExpressionValue(json, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + json);
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public void animate() {
        ViewAnimator animator = (ViewAnimator) target;
        View view = animator.view;
        animator.setFloatValues(view.getTranslationY(), 0.0f);
        int height = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only margin layouts add a bottom margin; other layout params use the measured height
        // alone.
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        // The offset is taken as a share of height plus bottom margin: translation 60, height 100
        // and margin 20 give 0.5, so 75 ms; a negative offset gives the same through abs.
        animator.setDuration((long) ((Math.abs(view.getTranslationY() / height) * 150.0f)));
    }

    @Override
    public void onActivityResult(Object result) {
        EdgeLightingFragment fragment = (EdgeLightingFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The result value is ignored; overlay permission is read again from Settings, then the
        // switch image and the DRAWOTHERAPP preference follow it.
        boolean canDrawOverlays = Settings.canDrawOverlays(fragment.getContext());
        fragment.getBinding().imvOverlay.setImageResource(canDrawOverlays ? R.drawable.img_switch_on : R.drawable.img_switch_off);
        fragment.getAppPreferences().putBoolean("DRAWOTHERAPP", canDrawOverlays);
        if (canDrawOverlays) {
            Context context = fragment.getContext();
            // The KEY_ON_EDGE local broadcast goes out only when permission is held and the
            // fragment still has a context.
            if (context != null) {
                Intent filter = new Intent("KEY_ON_EDGE");
                SettingsIntentsKt.sendLocalBroadcast(context, filter);
            }
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.permission_granted), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
        Context fragmentContext = fragment.getContext();
        if (fragmentContext != null) {
            // With all permissions held, nothing more happens. Otherwise the overlayPermissionDialog
            // dialog is shown if it exists. A fragment without a context skips both.
            if (AppInstances.INSTANCE.hasAllPermissions(fragmentContext)) {
                return;
            }
            Dialog dialog = fragment.overlayPermissionDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
