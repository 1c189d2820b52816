package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedForwarder implements OnBackInvokedCallback {

    public final fg.a_2 onBackInvoked;

    public OnBackInvokedForwarder(fg.a_2 onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        fg.a_2 onBackInvoked = this.onBackInvoked;
        gg.j_2.e(onBackInvoked, "$onBackInvoked");
        // Each platform back event forwards directly to the stored function.
        onBackInvoked.invoke();
    }
}
