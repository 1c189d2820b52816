// Stand-in for Mintegral's internal logger under its shrunk name: writes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class ad_2 {
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
