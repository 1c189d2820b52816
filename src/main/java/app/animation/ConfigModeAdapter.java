/*
 * Implements several callback interfaces in one class whose instances differ only by an integer
 * mode, with one shared constant for each mode from 0 to 6. Its JSON reader turns an object into a
 * RolloutRecord. Inside that object, a nested rolloutVariant object must carry both a rolloutId
 * and a variantId. The mode is read only when converting a Bundle: mode 2 uses one factory and
 * every other mode uses another. The other methods ignore the mode: a fixed position test, a
 * delegating five-integer check, an animator factory, and a completion callback that can only
 * switch a shared SdkConfig flag on.
 */
package app.animation;

import android.animation.Animator;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.impl.go;
import com.applovin.impl.jf_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.ta_2;
import com.applovin.impl.y7_2;

import decoration.ItemRules;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import report.RolloutRecord;
import report.VariantRecord;
import reportjson.ReportJsonParser;
import sdk.SdkConfig;

import java.io.IOException;
import java.util.Objects;

/**
 * The only field is the final mode, so every instance is immutable once built and the constants
 * can be shared between callers.
 */
public final class ConfigModeAdapter implements Animations.AnimatorFactory, ItemRules.Rule, m2_2.a_2, ta_2.a_2, com.facebook.internal.FeatureManager.Callback, ReportJsonParser.ObjectReader {

    public static final ConfigModeAdapter ZERO_MODE = new ConfigModeAdapter(0);
    public static final ConfigModeAdapter ONE_MODE = new ConfigModeAdapter(1);
    public static final ConfigModeAdapter TWO_MODE = new ConfigModeAdapter(2);
    public static final ConfigModeAdapter THREE_MODE = new ConfigModeAdapter(3);
    public static final ConfigModeAdapter FOUR_MODE = new ConfigModeAdapter(4);
    public static final ConfigModeAdapter FIVE_MODE = new ConfigModeAdapter(5);
    public static final ConfigModeAdapter SIX_MODE = new ConfigModeAdapter(6);

    public final int mode;

    public ConfigModeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Fields go into the builder in whatever order their keys appear, and build() runs only
        // after the closing brace has been consumed.
        RolloutRecord.Builder builder = new RolloutRecord.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Keys not listed here fall to the default branch and are skipped, so extra fields do
            // not stop parsing.
            switch (name) {
                case "parameterKey": {
                    String parameterKey = jsonReader.nextString();
                    Objects.requireNonNull(parameterKey, "Null parameterKey");
                    builder.parameterKey = parameterKey;
                    continue;
                }
                case "templateVersion":
                    builder.templateVersion = jsonReader.nextLong();
                    continue;
                case "rolloutVariant": {
                    // rolloutVariant is an object in its own right and is read with its own loop;
                    // any key inside it other than rolloutId or variantId is skipped.
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (jsonReader.hasNext()) {
                        String field = jsonReader.nextName();
                        if (!field.equals("variantId")) {
                            if (!field.equals("rolloutId")) {
                                jsonReader.skipValue();
                                continue;
                            }
                            rolloutId = jsonReader.nextString();
                            Objects.requireNonNull(rolloutId, "Null rolloutId");
                            continue;
                        }
                        variantId = jsonReader.nextString();
                        Objects.requireNonNull(variantId, "Null variantId");
                    }
                    // Closing the nested object here puts the reader back at the next outer key,
                    // so the outer loop can resume once the check below passes.
                    jsonReader.endObject();
                    // Collect the names of all missing fields before failing.
                    String missing;
                    if (rolloutId == null) {
                        missing = " rolloutId";
                    } else {
                        missing = "";
                    }
                    if (variantId == null) {
                        missing = missing + " variantId";
                    }
                    // Example: an empty rolloutVariant {} leaves both ids null, so missing becomes
                    // " rolloutId variantId" and the message reads "Missing required properties:
                    // rolloutId variantId". With only rolloutId present, the message ends in "
                    // variantId".
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:" + missing);
                    }
                    // This line runs only when both ids are non-null, so VariantRecord always
                    // receives two values.
                    builder.rolloutVariant = new VariantRecord(rolloutId, variantId);
                    continue;
                }
                case "parameterValue": {
                    String parameterValue = jsonReader.nextString();
                    Objects.requireNonNull(parameterValue, "Null parameterValue");
                    builder.parameterValue = parameterValue;
                    continue;
                }
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // No presence check is made here for the outer keys; build() receives only the fields that
        // were seen.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public m2_2 a(Bundle bundle) {
        // Only this method reads mode. Mode 2 selects go.b, and any other value, including 0, 1
        // and 3 to 6, selects y7_2.c.
        switch (this.mode) {
            case 2:
                return go.b(bundle);
            default:
                return y7_2.c(bundle);
        }
    }

    @Override
    public final boolean applies(int position) {
        // Returns true for position 0 only; every other index, negative ones included, gives
        // false.
        return position == 0;
    }

    @Override
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        // Passes all five integers unchanged to jf_2.f and returns its result.
        return jf_2.f(i, i2, i3, i4, i5);
    }

    @Override
    public Animator getAnimator() {
        // Builds a ViewAnimator with a fast-out linear-in curve. The handler and the update
        // listener are both given this same animator instance, so they work on its own view and
        // values.
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.setInterpolator(new FastOutLinearInInterpolator());
        viewAnimator.handler = new ProgressAnimCallback(viewAnimator);
        viewAnimator.addUpdateListener(new BarWidthUpdateListener(viewAnimator, 0));
        return viewAnimator;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // The flag is only ever set, never cleared: a later call with false leaves an earlier true
        // in place.
        if (enabled) {
            SdkConfig.featureEnabled = true;
        }
    }
}
