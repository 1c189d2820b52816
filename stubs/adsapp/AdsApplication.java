// Stand-in for the maker's ad library application base (not published): an Application holding the ad config.
package adsapp;

import android.app.Application;
import adconfig.AdConfig;

public class AdsApplication extends Application {
    public AdConfig adConfig;
}
