// Stand-in for the Facebook SDK's fetched app settings: the three lists that the app-events managers read.
package com.facebook.internal;

import org.json.JSONArray;

public final class FetchedAppSettings {
    /** Rules that the MACA rule matching applies. */
    private final JSONArray MACARuleMatchingSetting;
    /** Event names to block. */
    private final JSONArray blocklistEvents;
    /** Parameter names to leave out of events. */
    private final JSONArray sensitiveParams;

    public FetchedAppSettings(JSONArray MACARuleMatchingSetting, JSONArray blocklistEvents, JSONArray sensitiveParams) {
        this.MACARuleMatchingSetting = MACARuleMatchingSetting;
        this.blocklistEvents = blocklistEvents;
        this.sensitiveParams = sensitiveParams;
    }

    public JSONArray getMACARuleMatchingSetting() {
        return MACARuleMatchingSetting;
    }

    public JSONArray getBlocklistEvents() {
        return blocklistEvents;
    }

    public JSONArray getSensitiveParams() {
        return sensitiveParams;
    }
}
