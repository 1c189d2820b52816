package androidx.activity;

import a2.e0_2;
import a2.z_2;

import java.util.Collections;

import oe.u_2;
import oe.u_2$a;

/**
 * Runnable that dispatches on kind. Kinds 0, 1 and 2 are named; any other value, negatives
 * included, takes the default branch.
 */
public final class e_2 implements Runnable {
    public final int a_5;
    public final Object b;

    public e_2(Object obj, int kind) {
        this.a_5 = kind;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a_5) {
            // obj must match the type expected by kind, or the cast throws ClassCastException.
            case 0:
                ((ComponentActivity) this.b).invalidateMenu();
                return;
            case 1:
                e0_2.d_2 queryCallback = ((z_2) this.b).a;
                Collections.emptyList();
                queryCallback.a();
                return;
            case 2:
                com.facebook.internal.m_2.a_2 callback = (com.facebook.internal.m_2.a_2) this.b;
                com.facebook.internal.m_2 instance = com.facebook.internal.m_2.a;
                callback.a();
                return;
            default:
                u_2$a.e((u_2) this.b);
                return;
        }
    }
}
