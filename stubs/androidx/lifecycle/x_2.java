// Stand-in for ProcessLifecycleOwner under its shrunk name (k = the instance, g = its lifecycle, a = addObserver).
package androidx.lifecycle;

public final class x_2 {
    public static final x_2 k = new x_2();
    public final Registry g = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
