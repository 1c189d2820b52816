// Stand-in for a Facebook SDK app-events feature switch.
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Tracker {
    public static final AtomicBoolean enabled = new AtomicBoolean();

    private Tracker() {
    }
}
