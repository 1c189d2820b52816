// Stand-in for the AppLovin SDK's native ad: its event filter and tracker-list functions.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql;

import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public final JSONArray trackers = new JSONArray();

    /** Adds the given trackers to this ad; returns the ad's full list. */
    public static Object a(AppLovinNativeAdImpl ad, JSONArray added) {
        for (int i = 0; i < added.length(); i++) {
            ad.trackers.put(added.opt(i));
        }
        return ad.trackers;
    }

    /** Whether the event belongs to this ad. */
    public static Object y(AppLovinNativeAdImpl ad, ql event) {
        return event.ad == ad;
    }
}
