package app.animation;

import android.animation.Animator;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.impl.c9_2;
import com.applovin.impl.i8_2;
import com.applovin.impl.jf_2;
import com.applovin.impl.lw;
import com.applovin.impl.m2_2;
import com.applovin.impl.m8_2;
import com.applovin.impl.mr;
import com.applovin.impl.qo;

import java.io.IOException;
import java.util.Map;

import app.ui.listeners.StatefulView;
import callbacks.ArrayFactory;
import encoders.DataEncoder;
import interpolators.StandardInterpolator;
import model.ReportFile;
import persistence.EventStore;
import safety.CrashGuard;
import sdk.SdkSettings;
import serialization.ReportJsonTransform;
import transport.Encoding;

/**
 * One object serves several unrelated interfaces. Only a() and a(Uri, Map) read mode; every other
 * method ignores it.
 */
public final class MultiFactory implements Animators.AnimatorFactory, ArrayFactory, m8_2, m2_2.a_2,
        com.facebook.internal.l_2.a_2, EventStore.Function, ReportJsonTransform.ObjectParser {

    public static final MultiFactory KIND_0 = new MultiFactory(0);
    public static final MultiFactory KIND_2 = new MultiFactory(2);
    public static final MultiFactory KIND_3 = new MultiFactory(3);
    public static final MultiFactory KIND_4 = new MultiFactory(4);
    public static final MultiFactory KIND_5 = new MultiFactory(5);
    public static final MultiFactory KIND_6 = new MultiFactory(6);
    public static final MultiFactory KIND_7 = new MultiFactory(7);
    public static final MultiFactory KIND_8 = new MultiFactory(8);
    public final int mode;

    public MultiFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Object newArray(int size) {
        int clinit = StatefulView.CLINIT;
        return new StatefulView.SavedState[size];
    }

    @Override
    public Animator getAnimator() {
        // BarWidthCallback sets the start and end values and the duration each time the animator
        // starts. Update listener kind 0 then applies each frame's value to the bar width.
        ViewAnimator animator = new ViewAnimator();
        animator.setInterpolator(new StandardInterpolator());
        animator.handler = new BarWidthCallback(animator);
        animator.addUpdateListener(new BarWidthUpdateListener(animator, 0));
        return animator;
    }

    @Override
    public m2_2 a(Bundle bundle) {
        return qo.b(bundle);
    }

    @Override
    public i8_2[] a() {
        // Modes 3 and 2 each have their own list. Every other mode, including 0 and 4 to 8, falls
        // through to mr.d().
        switch (mode) {
            case 3:
                return jf_2.e();
            case 2:
                return c9_2.e();
            default:
                return mr.d();
        }
    }

    @Override
    public i8_2[] a(Uri uri, Map map) {
        switch (mode) {
            case 4:
                return lw.a(this, uri, map);
            case 3:
                return lw.a(this, uri, map);
            default:
                return lw.a(this, uri, map);
        }
    }

    @Override
    public Object apply(Object o) {
        // The result is true when the cursor has at least one row. The cursor is not closed here.
        Cursor cursor = (Cursor) o;
        Encoding encoding = EventStore.ENCODING;
        return cursor.getCount() > 0;
    }

    @Override
    public void d(boolean z) {
        SdkSettings settings = SdkSettings.INSTANCE;
        // This runs only when z is true and n_2 is not flagged by CrashGuard. Any Throwable from
        // the block goes to CrashGuard.handle and does not propagate.
        if (z && !CrashGuard.isCrashing(com.facebook.appevents.n_2.class)) {
            try {
                com.facebook.internal.o_2 instance = com.facebook.internal.o_2.a;
                com.facebook.appevents.m_2 listener = new com.facebook.appevents.m_2();
                com.facebook.internal.o_2.e.add(listener);
                com.facebook.internal.o_2.d();
            } catch (Throwable th) {
                CrashGuard.handle(th, com.facebook.appevents.n_2.class);
            }
        }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.ENCODER;
        ReportFile.Builder builder = new ReportFile.Builder();
        // Reads exactly one JSON object into a ReportFile. Unknown keys are skipped, so extra
        // fields do not break parsing.
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName.equals("filename")) {
                builder.setFilename(reader.nextString());
                continue;
            } else if (nextName.equals("contents")) {
                // Flag 2 is Base64.NO_WRAP. Input that is not valid Base64 makes decode throw
                // IllegalArgumentException.
                builder.setContents(Base64.decode(reader.nextString(), 2));
                continue;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }
}
