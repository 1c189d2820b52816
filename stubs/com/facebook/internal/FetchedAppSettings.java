// Stand-in for the Facebook SDK's fetched app settings: the two lists that the feature managers read.
package com.facebook.internal;

import org.json.JSONArray;

public class FetchedAppSettings {
    /** Restrictive data filter rules. */
    public JSONArray restrictiveDataRules;
    /** Event names to filter. */
    public JSONArray filteredEventNames;
}
