// Stand-in for a Facebook SDK app-events feature loader.
package loading;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureLoader {
    public static final AtomicBoolean enabled = new AtomicBoolean();
    public static volatile boolean loaded;

    private FeatureLoader() {
    }

    /** Marks the feature loaded once it is enabled. */
    public static void load() {
        if (enabled.get()) {
            loaded = true;
        }
    }
}
