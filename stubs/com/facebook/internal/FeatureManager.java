// Stand-in for the Facebook SDK's FeatureManager: the callback told whether a feature is enabled.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
