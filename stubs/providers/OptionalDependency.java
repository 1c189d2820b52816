// Stand-in for Firebase components' Deferred: the callback for when a dependency becomes available.
package providers;

public final class OptionalDependency {
    private OptionalDependency() {
    }

    public interface Listener {
        void onAvailable(DependencyProvider provider);
    }
}
