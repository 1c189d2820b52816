/*
 * Serves two uses through one Object target. As an animation start callback, it sets a
 * ViewAnimator to widen a ProgressView's bar by its padding. As a task continuation, it turns a
 * messaging RPC response Bundle into a token string or an IOException.
 */
package app.animation;

import android.os.Bundle;
import android.util.Log;

import carbon.widget.ProgressView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import messaging.RpcClient;

import java.io.IOException;
import java.util.Objects;

/**
 * target is a ViewAnimator for animate and an RpcClient for then; the other use fails its cast.
 */
public final class ProgressBarSetup implements AnimatorStartCallback, Continuation {

    public final Object target;

    public ProgressBarSetup(Object target) {
        this.target = target;
    }

    @Override 
    public final void animate() {
        ViewAnimator viewAnimator = (ViewAnimator) target;
        ProgressView progressView = (ProgressView) viewAnimator.view;
        float barPadding = progressView.getBarPadding();
        float endWidth = progressView.getBarWidth() + barPadding;
        float startWidth = progressView.getBarWidth();
        viewAnimator.setFloatValues(progressView.getBarWidth(), endWidth);
        // The width gain is barPadding, so the duration is barPadding * 100 ms, truncated to a
        // long. Padding 3 animates from width w to w + 3 over 300 ms.
        viewAnimator.setDuration((long) ((endWidth - startWidth) * 100.0f));
    }

    @Override 
    public final Object then(Task task) throws IOException {
        Objects.requireNonNull((RpcClient) target);
        // getResult rethrows a task failure that is an IOException as that same exception type.
        Bundle bundle = ((Task<Bundle>) task).getResult(IOException.class);
        if (bundle != null) {
            String token = bundle.getString("registration_id");
            // registration_id takes priority, then the unregistered value; error is examined only
            // when both are null.
            if (token != null || (token = bundle.getString("unregistered")) != null) {
                return token;
            }
            String error = bundle.getString("error");
            // "RST" maps to INSTANCE_ID_RESET, and any other error text becomes the exception
            // message.
            if ("RST".equals(error)) {
               throw new IOException("INSTANCE_ID_RESET");
            } else if (error != null) {
               throw new IOException(error);
            } else {
               Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
               throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }
}
