// Stand-in for Firebase Remote Config's ConfigContainer: a fetched set of values and its fetch time.
package configstore;

import java.util.Map;

public final class ConfigSnapshot {
    public final Map<String, String> values;
    public final long fetchTime;

    public ConfigSnapshot(Map<String, String> values, long fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
