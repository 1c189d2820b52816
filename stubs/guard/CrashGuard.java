// Stand-in for the Facebook SDK's crash shield, under its second name.
package guard;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isBlocked(Class<?> owner) {
        return safety.CrashGuard.hasCrashed(owner);
    }

    public static void handleThrowable(Throwable throwable, Class<?> owner) {
        safety.CrashGuard.handle(throwable, owner);
    }
}
