package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.b_2;

public final class f_2 implements Runnable {
    public final ComponentActivity$b c;
    public final int a;
    public final g.a_2.a_3 b;

    public f_2(ComponentActivity$b activityResultRegistry, int requestCode, g.a_2.a_3 result) {
        this.c = activityResultRegistry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        ActivityResultRegistry.c_2 callbackHolder;
        b_2 callback;
        ActivityResultRegistry activityResultRegistry = this.c;
        int requestCode = this.a;
        Object obj = this.b.a;
        // A request code with no registered key is ignored.
        String str = (String) activityResultRegistry.b_5.get(requestCode);
        if (str != null) {
            // Without a live callback, the result is kept in g under its key for later delivery.
            if ((callbackHolder = (ActivityResultRegistry.c_2) activityResultRegistry.f.get(str)) == null || (callback = callbackHolder.a) == null) {
                activityResultRegistry.h_3.remove(str);
                activityResultRegistry.g.put(str, obj);
            } else if (activityResultRegistry.e.remove(str)) {
                callback.b(obj);
            }
        }
    }
}
