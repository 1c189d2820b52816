// Stand-in for the Facebook SDK's Utility: the data-processing flag and JSON array to set.
package com.facebook.internal;

import org.json.JSONArray;

import java.util.HashSet;

public final class Utility {
    private Utility() {
    }

    /** Data processing is never restricted here: no user settings are fetched. */
    public static boolean isDataProcessingRestricted() {
        return false;
    }

    /** The strings of a JSON array as a set; null for null. */
    public static HashSet<String> convertJSONArrayToHashSet(JSONArray array) {
        if (array == null) return null;
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }
}
