package androidx.activity;

import a2.c0_2;

import android.util.Log;

import cb.t0_2;

import com.applovin.impl.gb_2;
import com.applovin.impl.ig_2;
import com.applovin.impl.mg_2;
import com.applovin.impl.og_2;
import com.applovin.impl.rr;
import com.applovin.impl.tr;
import com.applovin.impl.zp;

import java.util.Objects;

public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    public k_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object obj = this.b;
        // Kinds 0 and 2 have no case and fall to default, so obj must then be a bf.e_2.
        switch (kind) {
            case 1:
                ((c0_2) obj).a.a();
                return;
            case 3:
                gb_2.e((gb_2) obj);
                return;
            case 4:
                ig_2.c((ig_2) obj);
                return;
            case 5:
                mg_2.b((mg_2) obj);
                return;
            case 6:
                og_2.i((og_2) obj);
                return;
            case 7:
                rr.d((rr) obj);
                return;
            case 8:
                tr.g((com.applovin.impl.sdk.k_2) obj);
                return;
            case 9:
                zp.f((zp.b_2) obj);
                return;
            case 10:
                com.facebook.appevents.o_2 reason = (com.facebook.appevents.o_2) obj;
                com.facebook.appevents.i_2 queue = com.facebook.appevents.i_2.a;
                // Work proceeds only when r6.a_2.b returns false for this class.
                if (!r6.a_2.b(com.facebook.appevents.i_2.class)) {
                    try {
                        gg.j_2.e(reason, "$reason");
                        com.facebook.appevents.i_2.d(reason);
                        return;
                    } catch (Throwable e) {
                        // Failures are passed to r6.a_2.a rather than propagated to the executor.
                        r6.a_2.a(e, com.facebook.appevents.i_2.class);
                        return;
                    }
                }
                return;
            case 11:
                t0_2.a_2 bindRequest = (t0_2.a_2) obj;
                Objects.requireNonNull(bindRequest);
                // The timeout is logged with the intent's action, and then the request is finished
                // anyway.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
                bindRequest.a();
                return;
            default:
                bf.e_2.f((bf.e_2) obj);
                return;
        }
    }
}
