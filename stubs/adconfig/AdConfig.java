// Stand-in for the maker's ad library config (not published): the values the app hands to the ad library.
package adconfig;

import android.app.Application;

public class AdConfig {
    public final Application application;
    public final String environment;
    public AdjustSettings adjustSettings;
    public String facebookClientToken;
    public String tiktokClientToken;
    public int versionCode;
    public String appOpenAdUnitId;
    public boolean appOpenEnabled;
    public boolean sandbox;
    public Object initSettings;

    public AdConfig(Application application, String environment) {
        this.application = application;
        this.environment = environment;
    }
}
