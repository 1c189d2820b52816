/*
 * Combines an animator factory, a feature completion callback and an installer-name extractor in
 * one class keyed by mode. Its animator slides a view: SlideInAnimatorSetup chooses the start and
 * end translation and the duration, and a kind-0 TargetUpdateListener writes each animated value
 * to the view's translationY. On completion, mode 2 loads a set of blocked event names from
 * fetched app settings into EventFilter and enables the filter only if the set is non-empty. Other
 * modes copy the enabled argument into Tracker.enabled. The extractor reports which package
 * installed the app.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseCommonRegistrar;

import filters.EventFilter;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import platform.VersionComponent;
import safety.CrashGuard;
import sdk.SdkConfig;
import tracking.Tracker;

import java.util.HashSet;

/**
 * The mode picks the behaviour of onCompleted; the other methods act the same for every mode. Instances
 * exist only for modes 0, 2, 3 and 4.
 */
public final class ModeAdapter implements Animations.AnimatorFactory, com.facebook.internal.FeatureManager.Callback, VersionComponent.Extractor {

    public static final ModeAdapter ZERO_MODE = new ModeAdapter(0);
    public static final ModeAdapter TWO_MODE = new ModeAdapter(2);
    public static final ModeAdapter THREE_MODE = new ModeAdapter(3);
    public static final ModeAdapter FOUR_MODE = new ModeAdapter(4);

    public final int mode;

    public ModeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public Animator getAnimator() {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new FastOutLinearInInterpolator());
        viewAnimator.handler = new SlideInAnimatorSetup(viewAnimator);
        viewAnimator.addUpdateListener(new TargetUpdateListener(viewAnimator, 0));
        return viewAnimator;
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (this.mode) {
            case 2:
                // Mode 2 acts only on true; a false call leaves EventFilter as it was.
                if (enabled) {
                    EventFilter eventFilter = EventFilter.INSTANCE;
                    if (!CrashGuard.hasCrashed(EventFilter.class)) {
                        try {
                            // The instance-level guard skips only the fetch, so names loaded
                            // earlier can still enable the filter below.
                            if (!CrashGuard.hasCrashed(eventFilter)) {
                                try {
                                    com.facebook.internal.FetchedAppSettings appSettings = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
                                    if (appSettings != null) {
                                        // A null set from convertJSONArrayToHashSet keeps the
                                        // previous names instead of clearing them.
                                        HashSet<String> loadedNames = com.facebook.internal.Utility.convertJSONArrayToHashSet(appSettings.getBlocklistEvents());
                                        if (loadedNames != null) {
                                            EventFilter.eventNames = loadedNames;
                                        }
                                    }
                                } catch (Throwable th) {
                                    CrashGuard.handle(th, eventFilter);
                                }
                            }
                            HashSet names = EventFilter.eventNames;
                            // Only enable the filter when there is something to filter.
                            if (!(names == null || names.isEmpty())) {
                                EventFilter.enabled = true;
                            }
                            // This break leaves the switch from inside the try. The outer break is
                            // reached only when enabled is false, the class guard skips the block,
                            // or a throwable was handed to CrashGuard.
                            break;
                        } catch (Throwable th) {
                            CrashGuard.handle(th, EventFilter.class);
                        }
                    }
                }
                break;
            default:
                // Modes 0, 3 and 4, and any value other than 2, copy the argument into
                // Tracker.enabled, so a false call switches it off again, unlike in mode 2.
                if (enabled) {
                    // Both branches are skipped once CrashGuard has recorded a crash for Tracker,
                    // which leaves the flag at its last value.
                    if (!CrashGuard.hasCrashed(Tracker.class)) {
                        try {
                            Tracker.enabled.set(true);
                        } catch (Throwable th) {
                            CrashGuard.handle(th, Tracker.class);
                        }
                    }
                } else {
                    if (!CrashGuard.hasCrashed(Tracker.class)) {
                        try {
                            Tracker.enabled.set(false);
                        } catch (Throwable th) {
                            CrashGuard.handle(th, Tracker.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final String extract(Object context) {
        PackageManager packageManager = ((Context) context).getPackageManager();
        String packageName = ((Context) context).getPackageName();
        // The argument must be a Context. A null installer name gives ""; otherwise the name
        // passes through FirebaseCommonRegistrar.safeValue before it is returned.
        String installerPackageName = packageManager.getInstallerPackageName(packageName);
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }
}
