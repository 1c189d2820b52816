// Stand-in for a Facebook SDK app-events feature: the restrictive data rule filter.
package filters;

import org.json.JSONArray;

public final class RuleFilter {
    public static final RuleFilter INSTANCE = new RuleFilter();

    public static volatile boolean enabled;
    public static volatile JSONArray rules;

    private RuleFilter() {
    }
}
