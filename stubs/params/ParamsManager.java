// Stand-in for the Facebook SDK's sensitive-parameters manager: names and rules from the app settings.
package params;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.HashMap;
import java.util.HashSet;

import sdk.SdkConfig;

public final class ParamsManager {
    public static final ParamsManager INSTANCE = new ParamsManager();

    public static volatile boolean enabled;
    public static volatile HashSet<String> names;
    public static volatile HashMap<String, String> rules;

    private ParamsManager() {
    }

    /** Loads the parameter names from the stored app settings. */
    public void load() {
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
        if (settings != null) {
            names = com.facebook.internal.Utility.convertJSONArrayToHashSet(settings.getSensitiveParams());
        }
    }
}
