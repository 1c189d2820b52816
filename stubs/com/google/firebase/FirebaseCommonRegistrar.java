// Stand-in for firebase-common's registrar (not served): makes a value safe for a version/user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Replaces the separators of a user-agent entry (space and slash) with underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
