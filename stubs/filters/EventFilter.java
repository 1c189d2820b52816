// Stand-in for a Facebook SDK app-events feature: the event-name filter.
package filters;

import java.util.HashSet;

public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();

    public static volatile boolean enabled;
    public static volatile HashSet<String> eventNames;

    private EventFilter() {
    }
}
