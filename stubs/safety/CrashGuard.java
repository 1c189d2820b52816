// Stand-in for the Facebook SDK's crash shield: remembers which classes or objects have failed and skips them.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean hasCrashed(Object owner) {
        return crashed.contains(owner);
    }

    public static void handle(Throwable throwable, Object owner) {
        crashed.add(owner);
        Log.w("CrashGuard", "Disabled after a failure: " + owner, throwable);
    }
}
