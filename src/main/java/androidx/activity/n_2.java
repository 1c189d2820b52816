package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class n_2 implements OnBackInvokedCallback {

    public final Function0 a;

    public n_2(Function0 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Function0 onBackInvoked = this.a;
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        // Each platform back event forwards directly to the stored function.
        onBackInvoked.invoke();
    }
}
