// Stand-in for Firebase Remote Config's activate step.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import configstore.ConfigSnapshot;

/** Activates the fetched config when it is newer than the active one; the result says whether it did. */
public final class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfigWrapper wrapper;
    private final Task<ConfigSnapshot> fetched;
    private final Task<ConfigSnapshot> activated;

    public ActivateContinuation(FirebaseRemoteConfigWrapper wrapper, Task<ConfigSnapshot> fetched, Task<ConfigSnapshot> activated) {
        this.wrapper = wrapper;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigSnapshot next = fetched.getResult();
        if (activated.isSuccessful() && activated.getResult() != null
                && activated.getResult().fetchTime >= next.fetchTime) {
            return Tasks.forResult(false);
        }
        // The fetched snapshot stays cached here; Firebase clears the fetched cache once
        // activation succeeds.
        wrapper.activatedConfigs.put(next);
        return Tasks.forResult(true);
    }
}
