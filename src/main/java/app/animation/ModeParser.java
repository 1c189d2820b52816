package app.animation;

import android.animation.Animator;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import com.applovin.impl.k6_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.p4_2;
import com.applovin.impl.ql;
import com.applovin.impl.y6_2;

import crash.CrashHandler;
import crashguard.CrashGuard;
import datafeature.DataFeatureManager;
import eventstore.EventStore;
import files.InstrumentFiles;
import handlers.StartHandler;
import mapping.Mapper;
import report.ThreadRecord;
import reportjson.ReportJsonParser;
import reports.InstrumentReport;
import reports.ReportCallback;
import reports.ReportFileFilter;
import sdk.ApiRequest;
import sdk.RequestBatch;
import sdk.SdkState;
import storage.SyncException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared singletons keyed by mode. Mode affects d and apply; parse, getAnimator, a and accept
 * behave the same for every instance.
 */
public final class ModeParser implements AnimationStyles.AnimatorProvider, m2_2.a_2, Mapper, p4_2, com.facebook.internal.l_2.a_2, EventStore.Function, ReportJsonParser.ObjectParser {
    public static final ModeParser INSTANCE_0 = new ModeParser(0);
    public static final ModeParser INSTANCE_1 = new ModeParser(1);
    public static final ModeParser INSTANCE_2 = new ModeParser(2);
    public static final ModeParser INSTANCE_3 = new ModeParser(3);
    public static final ModeParser INSTANCE_4 = new ModeParser(4);
    public static final ModeParser INSTANCE_5 = new ModeParser(5);
    public static final ModeParser INSTANCE_7 = new ModeParser(7);

    public final int mode;

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Reads one thread object. Unknown keys are skipped, and any missing field is left at the
        // builder's default for build() to handle.
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String fieldName = jsonReader.nextName();
            switch (fieldName) {
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    break;
                case "name":
                    String threadName = jsonReader.nextString();
                    Objects.requireNonNull(threadName, "Null name");
                    builder.name = threadName;
                    break;
                case "frames":
                    // Each frame element is parsed through DispatchCallback.INSTANCE_11, whose
                    // parse delegates to ReportJsonParser.parseFrame.
                    List list = ReportJsonParser.parseArray(jsonReader, DispatchCallback.INSTANCE_11);
                    Objects.requireNonNull(list, "Null frames");
                    builder.frames = list;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final void d(boolean z) {
        // Passing false does nothing. Mode 4 enables the data feature; every other mode installs
        // crash handling and may upload reports.
        switch (this.mode) {
            case 4:
                if (z) {
                    if (!CrashGuard.isCrashing(DataFeatureManager.class)) {
                        try {
                            DataFeatureManager.enabled = true;
                            DataFeatureManager.INSTANCE.enable();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, DataFeatureManager.class);
                        }
                    }
                }
                return;
            default:
                if (z) {
                    CrashHandler.Companion companion = CrashHandler.Companion;
                    // Pending crashes are processed first, and only when the SDK is ready. A
                    // second enable only logs a warning and keeps the existing handler. A new
                    // handler receives the previous default handler.
                    synchronized (companion) {
                        if (SdkState.isReady()) {
                            companion.processPending();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w(CrashHandler.TAG, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
                        }
                    }
                    // Stored reports are uploaded only when this check passes for CrashShield.
                    if (com.facebook.internal.l_2.c(com.facebook.internal.l_2.b_2.CrashShield)) {
                        androidx.activity.r_2.o = true;
                        if (SdkState.isReady() && !com.facebook.internal.e0_2.D()) {
                            File directory = InstrumentFiles.getDirectory();
                            File[] files;
                            // A missing directory and a failed listing are both treated as no
                            // files.
                            if (directory == null) {
                                files = new File[0];
                            } else {
                                files = directory.listFiles(ReportFileFilter.INSTANCE);
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            // Collect every stored report into one upload batch
                            ArrayList<ApiRequest> requests = new ArrayList<>();
                            int length = files.length;
                            int i = 0;
                            while (i < length) {
                                File file = files[i];
                                i++;
                                // Invalid reports are left out of the batch.
                                InstrumentReport report = InstrumentReport.Loader.fromFile(file);
                                if (report.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", report.toString());
                                        // An app id of "123" gives the path "123/instruments".
                                        String path = String.format("%s/instruments", SdkState.getAppId());
                                        requests.add(ApiRequest.Companion.newPost(null, path, object, new ReportCallback(report)));
                                    } catch (JSONException e) {
                                        // A report that cannot be serialized is skipped
                                    }
                                }
                            }
                            // No request is sent when no report was valid.
                            if (!requests.isEmpty()) {
                                RequestBatch batch = new RequestBatch(requests);
                                ApiRequest.Companion.executeBatch(batch);
                            }
                        }
                        // This is set whenever the CrashShield check passes, even when nothing was
                        // uploaded.
                        CrashGuard.enabled = true;
                    }
                    // The return value is discarded.
                    com.facebook.internal.l_2.c(com.facebook.internal.l_2.b_2.ThreadCheck);
                }
                return;
        }
    }

    @Override
    public final Animator getAnimator() {
        // Builds a fresh animator on every call, using a decelerating interpolator, StartHandler
        // mode 1 and AlphaUpdateListener mode 0.
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new DecelerateInterpolator());
        viewAnimator.handler = new StartHandler(viewAnimator, 1);
        viewAnimator.addUpdateListener(new AlphaUpdateListener(viewAnimator, 0));
        return viewAnimator;
    }

    public ModeParser(int i2) {
        this.mode = i2;
    }

    @Override
    public final m2_2 a(Bundle bundle) {
        return k6_2.f_2.b(bundle);
    }

    @Override
    public final void accept(Object obj) {
        ((y6_2.a_2) obj).c();
    }

    @Override
    public final Object apply(Object obj) {
        // Only mode 2 returns a value. Every other mode requires obj to be a Throwable and always
        // throws it as the cause of a SyncException.
        switch (this.mode) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.E((ql) obj);
            default:
                Throwable th = (Throwable) obj;
                throw new SyncException("Timed out while trying to open db.", th);
        }
    }
}
