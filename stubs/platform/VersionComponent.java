// Stand-in for Firebase's library version component: reads one version value from a Context.
package platform;

public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor {
        String extract(Object context);
    }
}
