package app.animation;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.impl.go;
import com.applovin.impl.i8_2;
import com.applovin.impl.k1;
import com.applovin.impl.lw;
import com.applovin.impl.m2_2;
import com.applovin.impl.m8_2;
import com.applovin.impl.od_2;
import com.applovin.impl.t8_2;

import crashguard.CrashGuard;
import reportjson.ReportJsonParser;
import sdk.SdkState;
import startup.StartupAction;
import startup.StartupTasks;

import java.io.IOException;
import java.util.Map;

/**
 * Shared singletons keyed by mode. Mode affects only d and a(Bundle); the remaining methods ignore
 * it.
 */
public final class ModeCallback implements AnimationStyles.AnimatorProvider, m2_2.a_2, m8_2, com.facebook.internal.l_2.a_2, ReportJsonParser.ObjectParser {
    public static final ModeCallback INSTANCE_0 = new ModeCallback(0);
    public static final ModeCallback INSTANCE_1 = new ModeCallback(1);
    public static final ModeCallback INSTANCE_2 = new ModeCallback(2);
    public static final ModeCallback INSTANCE_3 = new ModeCallback(3);
    public static final ModeCallback INSTANCE_4 = new ModeCallback(4);
    public static final ModeCallback INSTANCE_5 = new ModeCallback(5);
    public static final ModeCallback INSTANCE_6 = new ModeCallback(6);

    public final int mode;

    @Override
    public final void d(boolean z) {
        switch (this.mode) {
            // Mode 5 only ever sets the flag, and passing false never clears it.
            case 5:
                if (z) {
                    SdkState.featureEnabled = true;
                }
                return;
            default:
                if (z) {
                    if (!CrashGuard.isCrashing(StartupTasks.class)) {
                        try {
                            // Any Exception from submitting is swallowed here, so only Errors and
                            // other non-Exception throwables reach CrashGuard.handle.
                            try {
                                SdkState.getExecutor().execute(StartupAction.INSTANCE);
                            } catch (Exception e) {
                                // A failed submission is ignored
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(e, StartupTasks.class);
                        }
                    }
                }
                return;
        }
    }

    public ModeCallback(int i2) {
        this.mode = i2;
    }

    @Override
    public final m2_2 a(Bundle bundle) {
        // Modes other than 1 and 2, including 0, fall through to od_2.b.
        switch (this.mode) {
            case 1:
                return go.b_2.b(bundle);
            case 2:
                return k1.b(bundle);
            default:
                return od_2.b(bundle);
        }
    }

    @Override
    public final i8_2[] a() {
        return t8_2.d();
    }

    @Override
    public final i8_2[] a(Uri uri, Map map) {
        return lw.a(this, uri, map);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseEntry(jsonReader);
    }

    @Override
    public final Animator getAnimator() {
        // This provider supplies no animator. A caller that uses the result without a null check
        // will fail.
        return null;
    }
}
