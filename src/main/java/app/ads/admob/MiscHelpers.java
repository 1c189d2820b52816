/*
 * Groups unrelated static helpers with one class whose instances serve as a Task listener and a
 * Firebase component factory. When a Boolean task completes, the listener sets
 * RemoteFlags.remoteConfigEnabled and then calls the callback stored in RemoteFlags.callback, so
 * that callback must be assigned before the task finishes. As a factory it ignores its container
 * and returns the shared UiExecutor.INSTANCE. The static helpers build a one-entry map, append
 * class names or throwable messages to a caller's StringBuilder, and turn int codes into message
 * templates, state names or long values.
 */
package app.ads.admob;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.UiExecutor;
import com.mbridge.msdk.foundation.tools.ad_2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves both as a Task completion listener and as a ComponentFactory; both shared instances
 * behave identically.
 */
public final class MiscHelpers implements OnCompleteListener<Boolean>, ComponentFactory {
    public static final MiscHelpers INSTANCE = new MiscHelpers();
    public static final MiscHelpers ALT_INSTANCE = new MiscHelpers();

    /**
     * Each call returns a new mutable map holding exactly one entry.
     */
    public static HashMap mapClassToValue(Class clazz, sa.a_2 value) {
        HashMap hashMap = new HashMap();
        hashMap.put(clazz, value);
        return hashMap;
    }

    public static void appendClassName(Class<?> clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getName());
        sb.append(suffix);
    }

    /**
     * The message is appended after whatever sb already holds, and a null message appears as
     * "null". The whole buffer, not just the message, is then passed with the tag to ad_2.a.
     */
    public static void logThrowable(Throwable throwable, StringBuilder sb, String tag) {
        sb.append(throwable.getMessage());
        ad_2.a(tag, sb.toString());
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task's result and success are never read, so the flag is set whatever the task
        // returned.
        Intrinsics.checkNotNullParameter(task, "it");

        RemoteFlags.FinishCallback listener = RemoteFlags.callback;
        // With no callback registered, throwUninitializedPropertyAccessException throws, and the
        // throw null after it is never reached at runtime.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // The flag is set before the listener runs, so flags read in its callback come from the
        // remote config.
        RemoteFlags.remoteConfigEnabled = true;
        listener.onComplete();
    }

    /**
     * Codes 1 to 10 map to fixed texts, some with %s placeholders for String.format. Any other
     * code reaches throw null, which raises NullPointerException.
     */
    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint " +
                        "system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }

    /**
     * Unlike the other lookups, an unknown state does not throw and instead returns the literal
     * text "null". For example, 2 maps to "ADDING".
     */
    public static String getStateName(int state) {
        switch (state) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 map to code minus one, so 4 maps to 3. Any other code throws
     * NullPointerException.
     */
    public static long getStateValue(int state) {
        switch (state) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                throw null;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        return UiExecutor.INSTANCE;
    }
}
