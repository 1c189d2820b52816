// Stand-in for the Facebook SDK's app settings manager: nothing is fetched, so no application has settings.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    private FetchedAppSettingsManager() {
    }

    /** Always null: no settings are fetched or stored here. */
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
