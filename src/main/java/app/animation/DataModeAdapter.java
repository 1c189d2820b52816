/*
 * Gathers many callback roles in one immutable class keyed by an integer mode, with constants for
 * modes 0 to 10. It reads BinaryImageRecord JSON whose uuid field arrives base64-encoded, and it
 * reports an app's target SDK version as text. In apply, mode 1 delegates ql values, mode 6 reads
 * one long from a Cursor, and other modes encode an EventPayload to bytes. On completion, mode 4
 * turns on and loads FeatureLoader. Other modes gather stored error report files, keep those with
 * a message and a timestamp, sort them and upload up to 1000 in one JSONArray.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.impl.be_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.p4_2;
import com.applovin.impl.ql;
import com.applovin.impl.y6_2;
import com.applovin.impl.z4_2;

import analytics.EventPayload;
import errorreports.ErrorReport;
import errorreports.ErrorReportComparator;
import errorreports.ErrorReportFileFilter;
import errorreports.ErrorReportUploadCallback;
import eventstore.EventStore;
import functional.Mapper;
import instrumentation.ReportStore;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import loading.FeatureLoader;
import messaging.MessagingEncoders;
import platform.VersionComponent;
import report.BinaryImageRecord;
import report.ReportCharsets;
import reportjson.ReportJsonParser;
import safety.CrashGuard;
import sdk.SdkConfig;
import streamencoding.StreamEncoder;
import transport.PayloadTransformer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;

/**
 * The mode selects behaviour only in onCompleted and apply; the other methods act the same for every mode.
 */
public final class DataModeAdapter implements Animations.AnimatorFactory, Mapper, p4_2, m2_2.a_2, com.facebook.internal.FeatureManager.Callback, EventStore.Mapper, VersionComponent.Extractor, ReportJsonParser.ObjectReader, PayloadTransformer {

    public static final DataModeAdapter ZERO_MODE = new DataModeAdapter(0);
    public static final DataModeAdapter ONE_MODE = new DataModeAdapter(1);
    public static final DataModeAdapter TWO_MODE = new DataModeAdapter(2);
    public static final DataModeAdapter THREE_MODE = new DataModeAdapter(3);
    public static final DataModeAdapter FOUR_MODE = new DataModeAdapter(4);
    public static final DataModeAdapter FIVE_MODE = new DataModeAdapter(5);
    public static final DataModeAdapter SIX_MODE = new DataModeAdapter(6);
    public static final DataModeAdapter SEVEN_MODE = new DataModeAdapter(7);
    public static final DataModeAdapter EIGHT_MODE = new DataModeAdapter(8);
    public static final DataModeAdapter NINE_MODE = new DataModeAdapter(9);
    public static final DataModeAdapter TEN_MODE = new DataModeAdapter(10);

    public final int mode;

    public DataModeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public Animator getAnimator() {
        // Uses the shared default animator from Animations instead of building a ViewAnimator
        // here.
        return Animations.defaultAnimator();
    }

    @Override
    public final m2_2 a(Bundle bundle) {
        // Behaves the same for every mode: delegates to z4_2.b and returns its result.
        return z4_2.b(bundle);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Unknown keys are skipped, and build() receives only the keys that were present.
        BinaryImageRecord.Builder builder = new BinaryImageRecord.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "name": {
                    String value = jsonReader.nextString();
                    Objects.requireNonNull(value, "Null name");
                    builder.name = value;
                    continue;
                }
                case "size":
                    builder.size = jsonReader.nextLong();
                    continue;
                case "uuid": {
                    // Malformed input throws IllegalArgumentException
                    // from Base64.decode.
                    byte[] bytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    // The decoded bytes are turned back into text with ReportCharsets.DEFAULT, so
                    // uuid holds a string rather than the raw bytes.
                    builder.uuid = new String(bytes, ReportCharsets.DEFAULT);
                    continue;
                }
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final String extract(Object context) {
        // The argument must be a Context, or the cast throws. A null ApplicationInfo gives "";
        // otherwise the number becomes text, so targetSdkVersion 34 gives "34".
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Mode 4 loads FeatureLoader, and every other mode runs the error report upload below. In
        // both branches, a false argument does nothing.
        switch (this.mode) {
            case 4:
                if (enabled) {
                    // Once CrashGuard has recorded a crash for FeatureLoader the whole step is
                    // skipped, and any throwable from set or load goes to CrashGuard.handle
                    // instead of escaping.
                    if (!CrashGuard.hasCrashed(FeatureLoader.class)) {
                        try {
                            FeatureLoader.enabled.set(true);
                            FeatureLoader.load();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, FeatureLoader.class);
                        }
                    }
                }
                break;
            default:
                if (enabled) {
                    // Nothing happens unless reporting is enabled and Utility.isDataProcessingRestricted() is false.
                    if (SdkConfig.isReportingEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                        File reportDirectory = ReportStore.getReportDirectory();
                        File[] reportFiles;
                        // With no report directory the method still reaches upload, sending an
                        // empty batch.
                        if (reportDirectory == null) {
                            reportFiles = new File[0];
                        } else {
                            // Only files accepted by ErrorReportFileFilter are listed.
                            // checkNotNullExpressionValue throws if listFiles returns null, as it
                            // does when the path is not a readable directory.
                            reportFiles = reportDirectory.listFiles(ErrorReportFileFilter.INSTANCE);
                            Intrinsics.checkNotNullExpressionValue(reportFiles,
                                    "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList reports = new ArrayList();
                        for (File reportFile : reportFiles) {
                            // Each file is parsed into an ErrorReport, and any report lacking
                            // either a message or a timestamp is dropped.
                            ErrorReport errorReport = new ErrorReport(reportFile);
                            if (errorReport.message != null && errorReport.timestamp != null) {
                                reports.add(errorReport);
                            }
                        }
                        // The list is sorted in place by ErrorReportComparator, so that order
                        // decides which reports fall within the first 1000.
                        CollectionsKt.sortWith(reports, ErrorReportComparator.INSTANCE);
                        // Upload at most 1000 reports at once.
                        JSONArray batch = new JSONArray();
                        Iterator iterator = reports.iterator();
                        int added = 0;
                        while (iterator.hasNext()) {
                            // added counts items already added; the loop breaks at 1000. With 1500
                            // reports, the first 1000 in sorted order are sent.
                            int nextAdded = added + 1;
                            if (added >= 1000) {
                                break;
                            }
                            batch.put(iterator.next());
                            added = nextAdded;
                        }
                        // The batch is sent under "error_reports". The callback receives the full
                        // filtered list, including any reports past the first 1000 that were not
                        // put in the batch.
                        ReportStore.upload("error_reports", batch, new ErrorReportUploadCallback(reports));
                    }
                }
                break;
        }
    }

    @Override
    public final void accept(Object input) {
        ((y6_2.a_2) input).b();
    }

    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            case 1:
                // Mode 1 hands a ql input to be_2.t.
                return be_2.t((ql) input);
            case 6:
                Cursor cursor = (Cursor) input;
                // Advances the cursor one row and returns column 0 as a Long. A cursor with no
                // further row yields 0L, the same value as a row holding 0.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
            default:
                // All remaining modes (0, 2 to 5, 7 to 10 and any other value) encode an
                // EventPayload with MessagingEncoders.ENCODER into a fresh byte array. A null
                // payload or a null encoder throws NullPointerException before encoding.
                EventPayload eventPayload = (EventPayload) input;
                Objects.requireNonNull(eventPayload);
                StreamEncoder encoder = MessagingEncoders.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(eventPayload, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }
}
