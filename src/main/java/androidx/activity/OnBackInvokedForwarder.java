/*
 * Adapts a Kotlin no-argument function to the platform OnBackInvokedCallback, so a Kotlin lambda
 * can be registered as a back callback.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackInvokedForwarder implements OnBackInvokedCallback {

    public final Function0 onBackInvoked;

    public OnBackInvokedForwarder(Function0 onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Function0 onBackInvoked = this.onBackInvoked;
        // Fails before invoking if the stored function is null.
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        // Each platform back event forwards directly to the stored function.
        onBackInvoked.invoke();
    }
}
