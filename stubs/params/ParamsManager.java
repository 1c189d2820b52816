// Stand-in for the Facebook SDK's sensitive-parameters manager: names and rules from the app settings.
package params;

import com.facebook.internal.n_2;
import com.facebook.internal.o_2;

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
        n_2 settings = o_2.i(SdkConfig.getApplicationId(), false);
        if (settings != null) {
            names = com.facebook.internal.e0_2.g(settings.q);
        }
    }
}
