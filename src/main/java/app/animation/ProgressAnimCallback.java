/*
 * Shares one target across three roles: mapping an item through an ItemMapper, chaining config
 * activation after a successful step, and shrinking a ProgressView's bar width to zero.
 */
package app.animation;

import carbon.widget.ProgressView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import callbacks.ValueMapper;
import config.ActivateContinuation;
import config.FirebaseRemoteConfigWrapper;
import configstore.ConfigSnapshot;
import items.ItemMapper;

public final class ProgressAnimCallback implements AnimatorStartCallback,
        ValueMapper, SuccessContinuation {

    public final Object target;

    public ProgressAnimCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object data) {
        ItemMapper mapper = (ItemMapper) target;
        return mapper.map(data);
    }

    @Override
    public Task then(Object result) {
        FirebaseRemoteConfigWrapper wrapper = (FirebaseRemoteConfigWrapper) target;
        Task<ConfigSnapshot> fetched = wrapper.fetchedConfigs.get();
        Task<ConfigSnapshot> activated = wrapper.activatedConfigs.get();
        // whenAllComplete finishes once both tasks finish, even if one failed, and the same two
        // tasks go to ActivateContinuation so it inspects exactly what was awaited.
        return Tasks.whenAllComplete(fetched, activated).continueWithTask(wrapper.executor,
                new ActivateContinuation(wrapper, fetched, activated));
    }

    @Override
    public void animate() {
        ViewAnimator animator = (ViewAnimator) target;
        ProgressView progressView = (ProgressView) animator.view;
        float barWidth = progressView.getBarWidth();
        animator.setFloatValues(barWidth, 0.0f);
        // 100 ms per unit of width: width 4 gives 400 ms, width 0 gives none.
        animator.setDuration((long) (barWidth * 100.0f));
    }
}
