// Stand-in for a Facebook SDK app-events feature: the MACA rule-matching filter.
package filters;

import org.json.JSONArray;

public final class RuleFilter {
    public static final RuleFilter INSTANCE = new RuleFilter();

    public static volatile boolean enabled;
    public static volatile JSONArray rules;

    private RuleFilter() {
    }
}
