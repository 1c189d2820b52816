/*
 * Shares one target across three roles: the same fade-in as FadeInCallback, an apply whose kind
 * chooses between two ad classes' static methods, and a continuation that copies a finished task's
 * outcome into a TaskCompletionSource.
 */
package app.animation;

import android.view.View;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import functions.ResultMapper;


public final class FadeInTaskCallback implements AnimatorStartCallback,
        ResultMapper, Continuation {

    public final Object target;
    public final int kind;

    public FadeInTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object data) {
        switch (kind) {
            // Only kind 1 goes to the ad class; every other kind, including 0, goes to the native
            // ad class.
            case 1:
                com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2) target;
                ql it1 = (ql) data;
                return com.applovin.impl.sdk.ad.b_2.A(ad, it1);
            default:
                AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) target;
                ql it = (ql) data;
                return AppLovinNativeAdImpl.y(nativeAd, it);
        }
    }

    @Override
    public void animate() {
        ViewAnimator animator = (ViewAnimator) target;
        View view = animator.view;
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
        }
        float alpha = view.getAlpha();
        animator.setFloatValues(alpha, 1.0f);
        // A hidden view starts at alpha 0 and takes the full 150 ms; a visible view at 0.5 takes
        // 75 ms.
        animator.setDuration((long) (150.0f * (1.0f - alpha)));
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) target;
        // The trySet calls leave an already completed source unchanged instead of throwing; a task
        // that neither succeeded nor carries an exception leaves it untouched.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
