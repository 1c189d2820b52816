/*
 * Implements several callbacks in one immutable class keyed by mode, with constants for modes 0,
 * 2, 3, 4, 6, 7 and 9; only apply reads the mode. Its animator pairs a linear-out slow-in curve
 * with a kind-0 TargetUpdateListener, which writes each animated value into the view's vertical
 * translation. On completion with true, it fetches app settings, stores their MACA rule setting in
 * RuleFilter.rules and enables RuleFilter when rules exist. Other methods delegate JSON and
 * object-stream reading, classify the device form factor from system features, and wrap a
 * Throwable in a lock-timeout exception.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.JsonReader;

import com.applovin.impl.be_2;
import com.applovin.impl.ke_2;
import com.applovin.impl.ql;

import eventstore.EventStore;
import filters.RuleFilter;
import functional.Mapper;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import platform.VersionComponent;
import providers.DependencyProvider;
import providers.OptionalDependency;
import reportjson.ReportJsonParser;
import safety.CrashGuard;
import sdk.SdkConfig;
import serialization.ObjectStreams;
import synchronization.SynchronizationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class DeviceModeAdapter implements Animations.AnimatorFactory, Mapper, com.facebook.internal.FeatureManager.Callback, EventStore.Mapper, VersionComponent.Extractor, OptionalDependency.Listener, ReportJsonParser.ObjectReader, ObjectStreams.StreamProvider {

    public static final DeviceModeAdapter ZERO_MODE = new DeviceModeAdapter(0);
    public static final DeviceModeAdapter TWO_MODE = new DeviceModeAdapter(2);
    public static final DeviceModeAdapter THREE_MODE = new DeviceModeAdapter(3);
    public static final DeviceModeAdapter FOUR_MODE = new DeviceModeAdapter(4);
    public static final DeviceModeAdapter SIX_MODE = new DeviceModeAdapter(6);
    public static final DeviceModeAdapter SEVEN_MODE = new DeviceModeAdapter(7);
    public static final DeviceModeAdapter NINE_MODE = new DeviceModeAdapter(9);

    public final int mode;

    public DeviceModeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public Animator getAnimator() {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        viewAnimator.handler = new TaskCallback(viewAnimator);
        viewAnimator.addUpdateListener(new TargetUpdateListener(viewAnimator, 0));
        return viewAnimator;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            RuleFilter ruleFilter = RuleFilter.INSTANCE;
            // Two CrashGuard levels apply. The class check skips the whole block, while the
            // instance check skips only the settings fetch, so rules set earlier can still enable
            // the filter.
            if (!CrashGuard.hasCrashed(RuleFilter.class)) {
                try {
                    if (!CrashGuard.hasCrashed(ruleFilter)) {
                        try {
                            // A null settings result leaves any earlier RuleFilter.rules in place.
                            com.facebook.internal.FetchedAppSettings appSettings = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
                            if (appSettings != null) {
                                RuleFilter.rules = appSettings.getMACARuleMatchingSetting();
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, ruleFilter);
                        }
                    }
                    // RuleFilter is enabled only when rules is non-null, whether it was set just
                    // now or earlier; nothing here switches it off.
                    if (RuleFilter.rules != null) {
                        RuleFilter.enabled = true;
                    }
                } catch (Throwable th) {
                    CrashGuard.handle(th, RuleFilter.class);
                }
            }
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return ReportJsonParser.parse(jsonReader);
    }

    @Override
    public final String extract(Object context) {
        PackageManager packageManager = ((Context) context).getPackageManager();
        // Checks run in order and the first match wins, so a device reporting both television and
        // watch features gives "tv". The embedded check runs only on API 26 (O) and above, and no
        // match gives "".
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ? "tv" : packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) ? "watch" : packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) ? "auto" : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) ? "embedded" : "";
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 2:
                // Modes 2 and 3 hand a ql input to be_2.y or ke_2.i. Every other mode never
                // returns normally: it throws SynchronizationException with the input Throwable as
                // its cause.
                return be_2.y((ql) input);
            case 3:
                return ke_2.i((ql) input);
            default:
                Throwable cause = (Throwable) input;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
        }
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Delegates to ObjectStreams.open, and any IOException it throws reaches the caller.
        return ObjectStreams.open(inputStream);
    }

    @Override
    public final void onAvailable(DependencyProvider dependencyProvider) {
    }
}
