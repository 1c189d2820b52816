package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.RecyclerView;

import com.tools.sound.booster.equalizer2.R;

/**
 * Single listener type whose mode picks the behaviour. Mode 0 fades and slides the view held by a
 * ViewAnimator. Any other mode casts the target to carbon.widget.RecyclerView and passes it to
 * RecyclerView.updateTint.
 */
public final class FadeTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                ViewAnimator animator = (ViewAnimator) this.target;
                View view = animator.view;
                view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                // The view rises into place as the value goes from 0 to 1. The offset is (1 - v) ×
                // min(height/2, 50 × carbon_1dip), and the halving is integer division. Example:
                // height 301 gives 150; with carbon_1dip at 2px, v = 0.4 gives 0.6 × 100 = 60px.
                view.setTranslationY((1.0f - ((Float) animation.getAnimatedValue()).floatValue()) * Math.min((float) (view.getHeight() / 2), view.getResources().getDimension(R.dimen.carbon_1dip) * 50.0f));
                return;
            default:
                carbon.widget.RecyclerView recyclerView = (carbon.widget.RecyclerView) this.target;
                RecyclerView.updateTint(recyclerView);
                return;
        }
    }

    public FadeTranslateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
