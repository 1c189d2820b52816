/*
 * Static helpers that build strings, create a synchronized HashMap, pass a joined message to
 * ad_2.a, and map an SVG gradient spread name to an int code.
 */
package androidx.activity;

import com.mbridge.msdk.foundation.tools.ad_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class MiscUtils {
    /**
     * The size argument only sets the initial StringBuilder capacity, so the result is always
     * prefix followed by index.
     */
    public static String appendIndex(int size, String prefix, int index) {
        return new StringBuilder(size).append(prefix).append(index).toString();
    }

    public static String appendChar(String text, char suffix) {
        return text + suffix;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * The message and suffix are joined before being handed, with the tag, to ad_2.a.
     */
    public static void log(String message, String suffix, String tag) {
        ad_2.a(tag, message + suffix);
    }

    /**
     * Maps "pad" to 1, "reflect" to 2 and "repeat" to 3. A null name throws NullPointerException
     * with "Name is null", and any other string throws IllegalArgumentException.
     */
    public static int gradientSpreadOf(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("pad")) {
            return 1;
        }
        if (name.equals("reflect")) {
            return 2;
        }
        if (!name.equals("repeat")) {
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(name));
        }
        return 3;
    }
}
