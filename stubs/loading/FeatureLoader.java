// Stand-in for a Facebook SDK app-events feature loader.
package loading;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureLoader {
    public static final AtomicBoolean enabled = new AtomicBoolean();

    private FeatureLoader() {
    }

    /** There is no feature to load here. */
    public static void load() {
    }
}
