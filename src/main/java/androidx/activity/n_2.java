package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class n_2 implements OnBackInvokedCallback {

    public final fg.a_2 a;

    public n_2(fg.a_2 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        fg.a_2 onBackInvoked = this.a;
        gg.j_2.e(onBackInvoked, "$onBackInvoked");
        // Each platform back event forwards directly to the stored function.
        onBackInvoked.invoke();
    }
}
