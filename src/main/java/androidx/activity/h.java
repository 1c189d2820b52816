package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import g0.c_2;
import g0.d_2;

import oe.u_2;
import oe.u_2$a;

public final class h implements Runnable {
    public final int a_5;
    public final Object b;

    public h(Object obj, int kind) {
        this.a_5 = kind;
        this.b = obj;
    }

    @Override
    public final void run() {
        int kind = this.a_5;
        Object obj = this.b;
        switch (kind) {
            case 0:
                ComponentActivity.f_2 drawnExecutor = (ComponentActivity.f_2) obj;
                // The pending runnable runs at most once; it is cleared after running.
                Runnable runnable = drawnExecutor.b;
                if (runnable != null) {
                    runnable.run();
                    drawnExecutor.b = null;
                    return;
                }
                return;
            case 1:
                Activity activity = (Activity) obj;
                int compatMarker = g0.a_2.a;
                // A finishing activity is never recreated.
                if (activity.isFinishing()) {
                    return;
                }
                Class<?> cls = g0.f_2.a;
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                boolean recreated = false;
                // The reflective path is tried only when this condition over g0.f_2's fields
                // holds; otherwise the plain recreate() below runs.
                if (((g0.f_2.a() && g0.f_2.f == null) ? false : true) && (g0.f_2.e != null || g0.f_2.d != null)) {
                    try {
                        Object token = g0.f_2.c.get(activity);
                        if (token != null) {
                            Object activityThread = g0.f_2.b.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                g0.f_2.a_2 callbacks = new g0.f_2.a_2(activity);
                                // Callbacks are registered before the relaunch so they observe the
                                // new instance. Their removal is posted afterwards, on success and
                                // on failure.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = g0.f_2.g;
                                handler.post(new c_2(callbacks, token));
                                try {
                                    if (g0.f_2.a()) {
                                        g0.f_2.f.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                    handler.post(new d_2(application, callbacks));
                                    recreated = true;
                                } catch (Throwable e) {
                                    g0.f_2.g.post(new d_2(application, callbacks));
                                    // The rethrow reaches the outer catch, leaving recreated
                                    // false, so the fallback recreate() still runs.
                                    throw e;
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                if (recreated) {
                    return;
                }
                activity.recreate();
                return;
            case 2:
                com.applovin.exoplayer2.ui.d_2.u((com.applovin.exoplayer2.ui.d_2) obj);
                return;
            case 3:
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) obj);
                return;
            case 4:
                u_2$a.a((u_2) obj);
                return;
            default:
                bf.e_2.g((bf.e_2) obj);
                return;
        }
    }
}
