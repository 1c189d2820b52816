/*
 * Shares one target across three roles: a divider's last-position check against a list adapter,
 * forwarding to a static method of the ad class, and a fixed fade-out.
 */
package app.animation;

import android.animation.ValueAnimator;

import com.applovin.impl.ql;

import functions.ResultMapper;
import items.ItemDivider;
import lists.ListHolder;

public final class FadeOutCallback implements AnimatorStartCallback,
        ItemDivider.PositionCheck, ResultMapper {

    public final Object target;

    public FadeOutCallback(Object target) {
        this.target = target;
    }

    @Override
    public boolean isLastPosition(int pos) {
        ListHolder holder = (ListHolder) target;
        // The count is read on each call; with 5 items only position 4 is last, and an empty
        // adapter matches no position.
        return pos == holder.recyclerView.getAdapter().getItemCount() - 1;
    }

    @Override
    public Object apply(Object data) {
        com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2) target;
        ql it = (ql) data;
        return com.applovin.impl.sdk.ad.b_2.V(ad, it);
    }

    @Override
    public void animate() {
        ValueAnimator animator = (ViewAnimator) target;
        animator.setFloatValues(1.0f, 0.0f);
        // Unlike the alpha-scaled fades, this always runs from 1 to 0 over 500 ms.
        animator.setDuration(500);
    }
}
