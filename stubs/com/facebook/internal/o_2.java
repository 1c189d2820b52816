// Stand-in for the Facebook SDK's app settings manager: settings held per application id.
package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class o_2 {
    public static final o_2 a = new o_2();

    private static final Map<String, n_2> settings = new ConcurrentHashMap<>();

    private o_2() {
    }

    /** The settings stored for the application, or null; nothing is fetched here. */
    public static n_2 i(String applicationId, boolean forceRequery) {
        return applicationId == null ? null : settings.get(applicationId);
    }

    public static void put(String applicationId, n_2 appSettings) {
        settings.put(applicationId, appSettings);
    }
}
