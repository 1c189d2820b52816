package app.animation;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

import functions.ResultMapper;

public final class PermissionCallback implements AnimatorStartCallback,
        ResultMapper {
    public final Object target;

    public PermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object data) {
        return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) target,
                (JSONArray) data);
    }

    @Override
    public void animate() {
        ViewAnimator animator = (ViewAnimator) target;
        float alpha = animator.view.getAlpha();
        animator.setFloatValues(alpha, 0.0f);
        // Duration scales with the alpha left to remove. Alpha 1 gives 150 ms, 0.4 gives 60 ms,
        // and 0 gives 0.
        animator.setDuration((long) (alpha * 150.0f));
    }
}
