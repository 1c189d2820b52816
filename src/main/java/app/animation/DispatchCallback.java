package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.util.JsonReader;

import com.applovin.impl.cc_2;
import com.applovin.impl.d10;
import com.applovin.impl.i8_2;
import com.applovin.impl.lw;
import com.applovin.impl.m8_2;
import com.applovin.impl.nh_2;
import com.applovin.impl.p4_2;
import com.applovin.impl.ql;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.y6_2;
import com.applovin.impl.z6_2;
import com.applovin.impl.z8_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import crashguard.CrashGuard;
import eventfeature.EventFeatureManager;
import interpolation.EaseInterpolator;
import mapping.Mapper;
import model.Payload;
import monitor.MonitorManager;
import monitor.MonitorScheduler;
import reportjson.ReportJsonParser;
import sdk.SdkState;
import versions.LibraryVersions;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * One class serves many callback interfaces through shared INSTANCE_n singletons. Only d and
 * accept branch on mode; every other method behaves the same for all instances.
 */
public final class DispatchCallback implements AnimationStyles.AnimatorProvider, cc_2.a_2, m8_2, cc_2.b_2, Mapper, p4_2, z6_2.b_2,
        com.facebook.internal.l_2.a_2, LibraryVersions.Reader, ReportJsonParser.ObjectParser, SuccessContinuation {
    public static final DispatchCallback INSTANCE_0 = new DispatchCallback(0);
    public static final DispatchCallback INSTANCE_2 = new DispatchCallback(2);
    public static final DispatchCallback INSTANCE_3 = new DispatchCallback(3);
    public static final DispatchCallback INSTANCE_4 = new DispatchCallback(4);
    public static final DispatchCallback INSTANCE_5 = new DispatchCallback(5);
    public static final DispatchCallback INSTANCE_6 = new DispatchCallback(6);
    public static final DispatchCallback INSTANCE_7 = new DispatchCallback(7);
    public static final DispatchCallback INSTANCE_8 = new DispatchCallback(8);
    public static final DispatchCallback INSTANCE_9 = new DispatchCallback(9);
    public static final DispatchCallback INSTANCE_10 = new DispatchCallback(10);
    public static final DispatchCallback INSTANCE_11 = new DispatchCallback(11);
    public static final DispatchCallback INSTANCE_12 = new DispatchCallback(12);

    public final int mode;

    @Override
    public final void d(boolean z) {
        // Passing false does nothing in either branch. Mode 8 enables the event feature; every
        // other mode starts monitoring.
        switch (this.mode) {
            case 8:
                if (z) {
                    // A component already marked as crashing is skipped. Any throwable goes to
                    // CrashGuard.handle instead of escaping.
                    if (!CrashGuard.isCrashing(EventFeatureManager.class)) {
                        try {
                            EventFeatureManager.enabled = true;
                            EventFeatureManager.INSTANCE.enable();
                        } catch (Throwable e) {
                            CrashGuard.handle(e, EventFeatureManager.class);
                        }
                    }
                }
                return;
            default:
                if (z) {
                    // The class lock serializes concurrent enables. Because getAndSet runs first,
                    // started stays true even when the SDK is not ready or scheduling fails, so
                    // later calls never retry the start.
                    synchronized (MonitorManager.class) {
                        if (!CrashGuard.isCrashing(MonitorManager.class)) {
                            try {
                                // Only the first enable call starts monitoring
                                if (!MonitorManager.started.getAndSet(true)) {
                                    if (SdkState.isReady()) {
                                        MonitorManager.start();
                                    }
                                    if (!CrashGuard.isCrashing(MonitorScheduler.class)) {
                                        try {
                                            // Runs immediately and then every 500 ms after each
                                            // run finishes.
                                            MonitorScheduler.executor.scheduleWithFixedDelay(MonitorScheduler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            CrashGuard.handle(e, MonitorScheduler.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.handle(e, MonitorManager.class);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Animator getAnimator() {
        // Builds a fresh animator on every call. It eases in, starts through ViewStartHandler, and
        // fades and slides its view through ViewFadeListener mode 0.
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new EaseInterpolator());
        viewAnimator.handler = new ViewStartHandler(viewAnimator);
        viewAnimator.addUpdateListener(new ViewFadeListener(viewAnimator, 0));
        return viewAnimator;
    }

    public DispatchCallback(int i2) {
        this.mode = i2;
    }

    @Override
    public final void a_6() {
        d10.a();
    }

    @Override
    public final void a(Object obj) {
        ((nh_2.c_2) obj).b();
    }

    @Override
    public final void a(Object obj, z8_2 z8_2Var) {
        r0_2.f((s0_2) obj, z8_2Var);
    }

    @Override
    public final i8_2[] a() {
        return com.applovin.impl.i_2.c();
    }

    @Override
    public final i8_2[] a(Uri uri, Map map) {
        return lw.a(this, uri, map);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 1:
                // In mode 1 this only rejects a null payload by throwing NullPointerException;
                // otherwise it has no effect.
                Objects.requireNonNull((Payload) obj);
                return;
            default:
                ((y6_2.a_2) obj).a();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.I((ql) obj);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseFrame(jsonReader);
    }

    @Override
    public final String read(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.b_2.a_2) obj;
        // The fetch response is ignored. The result is always an already-completed task with a
        // null value.
        return Tasks.forResult(null);
    }
}
