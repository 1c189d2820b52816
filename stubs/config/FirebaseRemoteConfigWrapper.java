// Stand-in for FirebaseRemoteConfig: its fetched and activated config caches and its executor.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configstore.ConfigSnapshot;

public class FirebaseRemoteConfigWrapper {
    public final ConfigCache fetchedConfigs = new ConfigCache();
    public final ConfigCache activatedConfigs = new ConfigCache();
    public final Executor executor = Executors.newSingleThreadExecutor();

    /** Holds one snapshot; get() fails until one is put. */
    public static final class ConfigCache {
        private volatile ConfigSnapshot snapshot;

        public Task<ConfigSnapshot> get() {
            ConfigSnapshot current = snapshot;
            return current != null ? Tasks.forResult(current) : Tasks.forException(new IllegalStateException("No config"));
        }

        public void put(ConfigSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
