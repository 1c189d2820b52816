// Stand-in for the Facebook SDK's app settings manager: settings held per application id.
package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FetchedAppSettingsManager {
    public static final FetchedAppSettingsManager INSTANCE = new FetchedAppSettingsManager();

    private static final Map<String, FetchedAppSettings> settings = new ConcurrentHashMap<>();

    private FetchedAppSettingsManager() {
    }

    /** The settings stored for the application, or null; nothing is fetched here. */
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return applicationId == null ? null : settings.get(applicationId);
    }

    public static void put(String applicationId, FetchedAppSettings appSettings) {
        settings.put(applicationId, appSettings);
    }
}
