/*
 * Fades a ViewAnimator's view in from its current alpha, and separately forwards items to a static
 * method of the ad class.
 */
package app.animation;

import android.view.View;

import com.applovin.impl.ql;

import functions.ResultMapper;

public final class FadeInCallback implements AnimatorStartCallback,
        ResultMapper, com.facebook.login.t.c_2 {

    public final Object target;

    public FadeInCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object data) {
        com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2) target;
        ql it = (ql) data;
        return com.applovin.impl.sdk.ad.b_2.W(ad, it);
    }

    @Override
    public void animate() {
        ViewAnimator animator = (ViewAnimator) target;
        View view = animator.view;
        // A view that is not visible restarts from transparent; the duration covers only the rest,
        // so alpha 0.25 gives 112 ms.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
        }
        float alpha = view.getAlpha();
        animator.setFloatValues(alpha, 1.0f);
        animator.setDuration((long) (150.0f * (1.0f - alpha)));
    }
}
